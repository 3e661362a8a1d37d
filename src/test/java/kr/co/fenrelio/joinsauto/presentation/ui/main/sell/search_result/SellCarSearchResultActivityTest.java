/*
 * A single Robolectric test starts the stub server, copies its first registry entry as the search
 * answer and opens the result screen with that JSON and the plate and owner extras. It checks the
 * title, the car's names, both formatted dates and one option-grid cell per group in
 * OptionGroups.all, then taps next and checks the intent to step 3. The server is started inside
 * the test and stopped after it.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import binding.SellCarSearchResultBinding;

import com.google.gson.JsonObject;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data.SellCarInputDataActivity;

import option.OptionGroups;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Step 2: the searched car's details and option grid; next opens step 3 with cs_no as a String. */
@RunWith(RobolectricTestRunner.class)
public class SellCarSearchResultActivityTest {
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCarsDetailsShowAndNextOpensTheDataInput() throws Exception {
        server = TestDevice.startServer();
        // The stub's answer to the search, as the SELL tab hands it on.
        JsonObject car = server.store().getAsJsonArray("registry").get(0).getAsJsonObject().deepCopy();
        // The fixed lookup time lets the formatted text be checked exactly.
        car.addProperty("cs_regDate", "2026-12-17 09:05:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellCarSearchResultActivity.class)
                .putExtra("car_info_dto", car.toString()).putExtra("car_number", "12가3456").putExtra("owner", "김철수");
        SellCarSearchResultActivity activity = Robolectric.buildActivity(SellCarSearchResultActivity.class, intent).setup().get();
        SellCarSearchResultBinding screen = (SellCarSearchResultBinding) activity.getBinding();

        // The plate from the car_number extra is the title.
        assertEquals("12가3456", screen.tvTitle.getText().toString());
        assertEquals("아반떼", screen.tvMakerName.getText().toString());
        assertEquals("1.6 기본형", screen.tvModelName.getText().toString());
        // The first registration date from the registry entry is shown as year, month and day with
        // 년, 월 and 일.
        assertEquals("2012년 5월 20일", screen.tvFirstDate.getText().toString());
        // The lookup time keeps year, month, day, hour and minute, drops the seconds and gets 조회
        // appended.
        assertEquals("2026년 12월 17일 09시 05분 조회", screen.tvRegDate.getText().toString());
        // The grid holds exactly one child per option group.
        assertEquals(OptionGroups.all.size(), screen.optionGrid.getChildCount());

        // performClick calls the click listener directly, without the tap helper's idling.
        screen.btnNext.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellCarInputDataActivity.class.getName(), next.getComponent().getClassName());
        // cs_no reaches step 3 as the text "1".
        assertEquals("1", next.getStringExtra("cs_no"));
        // The type is checked as well, because getStringExtra returns null for an extra put as a
        // number.
        assertTrue(next.getExtras().get("cs_no") instanceof String);
    }
}
