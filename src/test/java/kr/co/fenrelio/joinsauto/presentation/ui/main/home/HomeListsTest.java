/*
 * Robolectric tests for three lists reached from home: the two-tab list of all auction cars, the
 * FAQ and the notifications. Each test runs against its own stub server, whose data a test may
 * change in place before it builds a screen. The asked helper counts recorded requests, and the
 * tests use it to check paging, search, reloads and clearing. The tests also cover opening a car
 * from the list, expanding one FAQ row at a time and recording a tapped notification as read.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.home;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;


import binding.CarListBinding;
import binding.NotificationListBinding;
import binding.RecyclerListBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The lists Home opens (issue 5): all auction cars, the FAQ and the notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    private StubServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = TestDevice.startServer();
        context = TestDevice.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Counts the recorded requests that contain every given part, in any order and position. With
     * no parts, the loop never returns false, so every request is counted. Example:
     * ("JoinsCom0103Sub2All ", "tab=0", "page=3") counts page-3 requests for the first tab.
     */
    private long asked(String... parts) {
        return server.received.stream().filter(r -> {
            for (String p : parts) {
                if (!r.contains(p)) {
                    return false;
                }
            }
            return true;
        }).count();
    }

    @Test
    public void allAuctionCarsPageToTheEndSearchAndOpenACar() {
        // The server answers from this store, so cars added here before the screen is built are
        // already in the first response.
        JsonArray store = server.store().getAsJsonArray("cars");
        for (int n = 100; n < 125; n++) {
            // deepCopy keeps the new m_no and plate off the template car at index 1; the copies
            // get m_no 100 to 124.
            JsonObject car = store.get(1).getAsJsonObject().deepCopy();
            car.addProperty("m_no", n);
            car.addProperty("carNum", "99허" + n);
            store.add(car);
        }
        AllAucListActivity activity = Robolectric.buildActivity(AllAucListActivity.class).setup().get();
        // page() is null until the tab's fragment exists, so it is checked before its list. 20 is
        // the size of the first page.
        idleUntil(() -> TestDevice.page(activity, 0) != null && TestDevice.page(activity, 0).binding.recyclerView.getAdapter().getItemCount() == 20);
        RecyclerView list = TestDevice.page(activity, 0).binding.recyclerView;
        assertEquals(20, list.getAdapter().getItemCount());

        // The end of the list asks for page 2 (the 25 added, cars 7 and 2 on auction, car 1 waiting), then no more.
        TestDevice.scrollToEnd(list);
        // 28 is every car on the tab: 20 from page 1 plus the 8 left on page 2. Page 2 is
        // therefore short and should end the paging.
        idleUntil(() -> list.getAdapter().getItemCount() == 28);
        assertEquals(28, list.getAdapter().getItemCount());
        TestDevice.scrollToEnd(list);
        // Gives any unwanted page-3 request time to arrive before the zero is checked.
        TestDevice.idleFor(1500);
        assertEquals(0, asked("JoinsCom0103Sub2All ", "tab=0", "page=3"));

        // A one-letter word is refused; the search box asks again with no word.
        CarListBinding screen = (CarListBinding) activity.getBinding();
        screen.searchInput.setText("아");
        screen.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for either outcome: the refused word being sent (caught below) or a second
        // unfiltered page-1 request. The count must exceed 1 because the first load already made
        // one.
        idleUntil(() -> asked("JoinsCom0103Sub2All ", "search=아") > 0 || asked("JoinsCom0103Sub2All ", "tab=0", "page=1") > 1);
        assertEquals(0, asked("search=아"));
        screen.searchInput.setText("34나5678");
        // The search icon runs the same search as the keyboard action; one car, m_no 2, matches.
        TestDevice.tap(screen.searchIcon);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        TestDevice.tap(list.getChildAt(0));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("m_no", 0));
    }

    @Test
    public void theSecondTabShowsPastAuctions() {
        // page_no 1 opens the screen on its second tab.
        Intent intent = new Intent(context, AllAucListActivity.class).putExtra("page_no", 1);
        AllAucListActivity activity = Robolectric.buildActivity(AllAucListActivity.class, intent).setup().get();
        idleUntil(() -> TestDevice.page(activity, 1) != null && TestDevice.page(activity, 1).binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(asked("JoinsCom0103Sub2All ", "tab=1") > 0);
        // Sold or ended: cars 8, 6 and 5.
        assertEquals(3, TestDevice.page(activity, 1).binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theFaqOpensOneRowAtATime() {
        FaqListActivity activity = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        RecyclerView list = ((RecyclerListBinding) activity.getBinding()).recyclerView;
        // Waits for the laid-out rows too, because texts reads the views, not the adapter.
        idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertTrue(texts(list).toString(), texts(list).contains("경매는 어떻게 진행되나요?"));
        // A row's answer stays hidden until the row is tapped.
        assertFalse(texts(list).toString(), texts(list).contains("고객센터로 문의해주세요."));

        list.getChildAt(0).performClick();
        idleUntil(() -> texts(list).contains("고객센터로 문의해주세요."));
        assertTrue(texts(list).toString(), texts(list).contains("고객센터로 문의해주세요."));

        // Tapping the third row must close the first row's answer and show its own.
        list.getChildAt(2).performClick();
        idleUntil(() -> !texts(list).contains("고객센터로 문의해주세요."));
        assertFalse(texts(list).toString(), texts(list).contains("고객센터로 문의해주세요."));
        assertTrue(texts(list).toString(), String.join(" ", texts(list)).contains("차량을 등록하면 다음 경매에 올라가고"));
    }

    @Test
    public void notificationsReloadOnResumeRecordARowAsReadAndClearAll() {
        Intent intent = new Intent(context, NotificationListActivity.class).putExtra("uid", "2");
        ActivityController<NotificationListActivity> controller = Robolectric.buildActivity(NotificationListActivity.class, intent).setup();
        NotificationListActivity activity = controller.get();
        NotificationListBinding screen = (NotificationListBinding) activity.getBinding();
        idleUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2 && screen.recyclerView.getChildCount() == 2);
        assertTrue(texts(screen.recyclerView).toString(), texts(screen.recyclerView).contains("입찰 알림"));
        // The count after the first load is the baseline; one pause and resume must add exactly
        // one request.
        long loads = asked("JoinsCom0300 ");

        controller.pause().resume();
        idleUntil(() -> asked("JoinsCom0300 ") > loads);
        assertEquals(loads + 1, asked("JoinsCom0300 "));

        // Row 1 is record 1 (row 0, record 2, is the one the uid extra opened).
        idleUntil(() -> screen.recyclerView.getChildCount() == 2);
        TestDevice.tap(screen.recyclerView.getChildAt(1));
        // Tapped notifications are recorded in this preferences string, which must then contain
        // record 1.
        String confirmed = context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).getString("CONFIRM_NOTIFICATION_LIST", "");
        assertTrue(confirmed, confirmed.contains("1"));

        // The buttons take one tap per 600 ms of the wall clock.
        TestDevice.tap(screen.actionButton);
        // After clearing, the test waits for an empty adapter and the empty view; the content
        // layout must be gone as well.
        idleUntil(() -> screen.emptyView.getVisibility() == View.VISIBLE && screen.recyclerView.getAdapter().getItemCount() == 0);
        assertTrue(asked("JoinsCom0300Clear ") > 0);
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.contentLayout.getVisibility());
    }
}
