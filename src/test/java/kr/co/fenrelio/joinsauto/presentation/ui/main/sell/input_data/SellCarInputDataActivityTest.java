/*
 * Seeds the stored region list the way the main screen would and opens step 3 of selling with
 * cs_no 1. The main test presses next after each answer and checks the toast for the first missing
 * one. The order is region, district, driving, the reason for not driving, then the remaining
 * yes/no groups. Once all are given, next opens the last step with each answer as an extra. A
 * second test checks that back asks before leaving once any answer is set.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.SellCarInputBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Step 3: region and district from their sheets, the four yes/no answers checked in order, then step 4 with its extras. */
@RunWith(RobolectricTestRunner.class)
public class SellCarInputDataActivityTest {
    private StubServer server;
    /**
     * Set in open before each test and shared by next and the tests.
     */
    private SellCarInputDataActivity activity;
    private SellCarInputBinding screen;

    @Before
    public void open() throws Exception {
        server = TestDevice.startServer();
        Context context = TestDevice.signIn();
        // The region list as the main screen stores it from the server's answer.
        JsonArray sido = new JsonArray();
        // Only the sido field of each stub region is kept, in an array of one-key objects.
        for (JsonElement region : server.store().getAsJsonArray("regions")) {
            JsonObject o = new JsonObject();
            o.add("sido", region.getAsJsonObject().get("sido"));
            sido.add(o);
        }
        // commit rather than apply, so the list is stored before the activity reads it.
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit().putString("SIDO_LIST", sido.toString()).commit();
        Intent intent = new Intent(context, SellCarInputDataActivity.class).putExtra("cs_no", "1");
        activity = Robolectric.buildActivity(SellCarInputDataActivity.class, intent).setup().get();
        screen = (SellCarInputBinding) activity.getBinding();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String next() {
        // Reset first so a toast from an earlier press is not mistaken for this one's.
        ShadowToast.reset();
        tap(screen.nextButton);
        // Waits for either a toast or a started activity; on the last press only the started
        // activity ends the wait.
        idleUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Picks a sheet row by its exact text; a missing row fails the test and names the text instead
     * of doing nothing.
     */
    private void pick(LinearLayout rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theAnswersAreCheckedInOrderAndNextOpensTheLastStep() {
        assertEquals("시/도를 선택해주세요.", next());
        tap(screen.sidoView);
        pick(activity.sidoPicker.binding, "경기");
        assertEquals("시/군/구를 선택해주세요.", next());
        // The district sheet fills only after its load for the chosen region; two districts are
        // expected for 경기 in the stub.
        idleUntil(() -> activity.sigunguPicker.items.size() == 2);
        tap(screen.sigunguView);
        pick(activity.sigunguPicker.binding, "성남시");
        assertEquals("운행 여부를 선택해주세요.", next());

        // Answering no to driving makes the reason field required, so its message comes before the
        // early scrap question.
        screen.driveGroup.check(R.id.drive_no);
        assertTrue(next().contains("운행 불가 사유"));
        screen.nonDriveDetail.setText("시동 불량");
        assertEquals("조기폐차 여부를 선택해주세요.", next());
        screen.earlyScrapGroup.check(R.id.early_s_crap_no);
        assertEquals("압류/저당 여부를 선택해주세요.", next());
        screen.apGroup.check(R.id.ap_yes);
        assertEquals("차령초과 여부를 선택해주세요.", next());
        screen.overAgeGroup.check(R.id.over_age_no);
        // With every answer set, this press starts the last step instead of showing a toast.
        next();

        Intent last = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellCarLastStepActivity.class.getName(), last.getComponent().getClassName());
        assertEquals("1", last.getStringExtra("cs_no"));
        assertEquals("경기", last.getStringExtra("area_sido"));
        assertEquals("성남시", last.getStringExtra("area_sigungu"));
        // The yes answer arrives as Y and every no answer as N.
        assertEquals("Y", last.getStringExtra("ap_flag"));
        assertEquals("N", last.getStringExtra("drive_flag"));
        assertEquals("시동 불량", last.getStringExtra("non_drive_detail"));
        assertEquals("N", last.getStringExtra("early_s_crap_flag"));
        assertEquals("N", last.getStringExtra("over_age_flag"));
    }

    @Test
    public void backAsksBeforeLeavingOnceSomethingIsEntered() {
        // One answer is enough for the screen to count as having input.
        screen.apGroup.check(R.id.ap_no);
        // The top bar's back control, shown on this screen.
        assertEquals(View.VISIBLE, screen.topBar.binding.image.getVisibility());
        tap(screen.topBar.binding.image);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog is up and the screen is still open, since leaving waits for confirmation.
        assertFalse(activity.isFinishing());
    }
}
