/*
 * Robolectric tests of the PARTS tab inside MainActivity against the stub server, with a member
 * signed in before each test. openTab selects the fourth bottom item and waits until the tab shows
 * its status text. search fills the plate and owner and taps search, searches counts parts-typed
 * JoinsCus0101 requests, and addTodaysSearch appends a history row dated today to the stub store.
 * The tests cover a search opening its result, input checks that keep a search from being sent,
 * the recent-search sheet, the same-day confirm and quota, a used-up quota, and the not-found and
 * unknown-model dialogs.
 */
package ui.parts;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.MainActivityBinding;
import binding.PartsBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result.PartsCarSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The PARTS tab: the plate search, the same-day confirm, the recent searches and the day's remaining quota. */
@RunWith(RobolectricTestRunner.class)
public class PartsFragmentTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private PartsFragment tab;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PartsBinding openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView bar = ((MainActivityBinding) controller.get().binding).bottomNavigation;
        // Item index 3 is the PARTS tab, which tab() below fetches by the same index.
        bar.setSelectedItemId(bar.getMenu().getItem(3).getItemId());
        tab = TestDevice.tab(controller.get(), 3);
        // The status text stays empty until the day's quota has loaded, so waiting on it means the
        // tab is ready.
        idleUntil(() -> tab.getView() != null && ((PartsBinding) tab.binding).statusText.length() > 0);
        return (PartsBinding) tab.binding;
    }

    private void search(PartsBinding b, String plate, String owner) {
        b.carNumberInput.setText(plate);
        b.ownerNameInput.setText(owner);
        TestDevice.tap(b.searchButton);
    }

    private long searches() {
        // Only requests with type=parts count, not other searches of the same request name.
        return TestDevice.requests(server, "JoinsCus0101", "type=parts");
    }

    private void addTodaysSearch(String plate, String owner) {
        JsonObject h = new JsonObject();
        // Each row's number is 100 plus the current row count, and each add grows the array by
        // one, so every added row gets its own number.
        h.addProperty("pcs_no", 100 + server.store().getAsJsonArray("partsHistory").size());
        h.addProperty("m_id", "user1");
        h.addProperty("cs_owner", owner);
        h.addProperty("pcs_carNum", plate);
        // Today's date in the device's format, so these rows count against today's quota.
        h.addProperty("pcs_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        server.store().getAsJsonArray("partsHistory").add(h);
    }

    @Test
    public void aSearchOpensTheResultWithTheCarsDetails() {
        PartsBinding b = openTab();
        // The data file's member has 3 a day and searched once yesterday.
        assertTrue(server.received.toString(), b.statusText.getText().toString().contains("3"));
        search(b, "12가3456", "김철수");
        Intent[] next = new Intent[1];
        // A one-slot array, so the lambda can keep the intent it took.
        idleUntil(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);

        // The request carries the member's key, the plate, the owner and the parts type.
        assertTrue(server.received.toString(), server.received.contains("JoinsCus0101 {mKey=key-user1, carNum=12가3456, owner=김철수, type=parts}"));
        assertEquals(PartsCarSearchResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("12가3456", next[0].getStringExtra("car_number"));
        // bo_no and the car's details come from the stub's answer, passed on as String extras.
        assertEquals("101", next[0].getStringExtra("bo_no"));
        assertTrue(next[0].getStringExtra("car_info_dto").contains("\"sameCarCount\":3"));
    }

    @Test
    public void aPlateOrOwnerFailingTheSellingChecksIsNotSearched() {
        PartsBinding b = openTab();
        // A one-character owner fails the owner check and a toast starts with the owner-name
        // message.
        search(b, "12가3456", "김");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("소유자 명"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A plate with a quote and dashes fails the plate check in the same way.
        search(b, "12가3456'--", "김철수");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("차량 번호"));
        // Neither search reached the server.
        assertEquals(0, searches());
    }

    @Test
    public void theRecentSearchesOpenInASheetAndARowSearchesThatCarAgain() {
        PartsBinding b = openTab();
        // The round button opens the recent searches in a sheet.
        b.roundButton.performClick();
        idleUntil(() -> tab.historyView.getView() != null && list(tab.historyView.getView()).getChildCount() > 0);
        RecyclerView rows = list(tab.historyView.getView());
        // The data file's history has one row: yesterday's search.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).toString(), texts(rows).contains("45자1111"));

        // Tapping a row searches again with that row's plate and owner.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> searches() == 1);
        assertTrue(server.received.toString(), server.received.contains("JoinsCus0101 {mKey=key-user1, carNum=45자1111, owner=정수진, type=parts}"));
    }

    /**
     * Depth-first, returning the first RecyclerView at or under the view, or null when there is
     * none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theSameCarAgainTodayAsksFirstAndCountsAgainstTheQuota() {
        PartsBinding b = openTab();
        search(b, "12가3456", "김철수");
        idleUntil(() -> shadowOf(controller.get()).getNextStartedActivity() != null);
        // Back from the result screen: the main screen reloads the recent searches.
        controller.pause().resume();
        // One search today leaves 2 of the 3.
        idleUntil(() -> b.statusText.getText().toString().contains("2"));
        assertTrue(b.statusText.getText().toString(), b.statusText.getText().toString().contains("2"));
        // The member's daily limit stays 3; the remaining count follows today's history rows, as
        // the used-up test shows.
        assertEquals("3", server.store().getAsJsonArray("members").get(0).getAsJsonObject().get("MB_PARTSCARCNT").getAsString());

        search(b, "12가3456", "김철수");
        // A second search of the same car today asks first, and nothing is sent until it is
        // confirmed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", dialog);
        assertEquals(1, searches());
        // The deducting button sends the second search.
        TestDevice.withText(dialog.getWindow().getDecorView(), "조회하기(차감)").performClick();
        idleUntil(() -> searches() == 2);
        assertEquals(2, searches());
    }

    @Test
    public void theDaysQuotaUsedUpShowsZeroAndTheServerRefuses() {
        // Three rows dated today use up the member's 3 searches.
        addTodaysSearch("99허1234", "박민수");
        addTodaysSearch("77호9999", "최지훈");
        addTodaysSearch("45자1111", "정수진");
        PartsBinding b = openTab();
        assertTrue(b.statusText.getText().toString(), b.statusText.getText().toString().contains("0"));
        search(b, "12가3456", "김철수");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).contains("부품 조회 가능 횟수를 모두 사용하였습니다."));
        // The refused search adds no row: the data file's one plus the three added.
        assertEquals(4, server.store().getAsJsonArray("partsHistory").size());
    }

    @Test
    public void aCarNotFoundAndAnUnknownModelGetTheAppsOwnDialogs() {
        PartsBinding b = openTab();
        // A plate the stub has no car for gets the app's not-found dialog.
        search(b, "11가1111", "김철수");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(texts(notFound.getWindow().getDecorView()).toString(),
                texts(notFound.getWindow().getDecorView()).contains("조회된 차량 정보가 없습니다."));
        notFound.dismiss();

        // This plate's car comes back with a model the app can't identify, so a second dialog
        // appears.
        search(b, "77호9999", "최지훈");
        // The dismissed dialog stays the latest until a new one shows, so the wait is for a
        // different dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != notFound);
        View model = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(model).toString(), texts(model).contains("차량 모델을 확인할 수 없습니다.")
                && texts(model).contains("차량번호와 소유자명을 다시 확인해주세요."));
    }
}
