/*
 * Signs in, opens MainActivity on bottom-nav item 1 and drives the my-car list's filter pager.
 * Each of its six pages is an ItemListFragment that asks the stub for JoinsCom0103Sub2 with its
 * own sortCode. page finds a page by position inside this tab's list, asked counts the matching
 * requests the stub received, and rows waits until a page's RecyclerView has laid-out rows. The
 * tests cover each tab's cars, the search box, pull to refresh, paging by 20 rows, and the return
 * to the splash when the server no longer knows the member key.
 */
package app.mycar;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemListFragment;

import binding.FragmentMyCarListBinding;
import binding.MainActivityBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** MY_LIST tab (issue 7): the six state tabs, the search box, paging, a tap opening the car. */
@RunWith(RobolectricTestRunner.class)
public class CarListFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private CarListFragment tab;

    @Before
    public void openTheMyListTab() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = ((MainActivityBinding) activity.getBinding()).bottomNavigation;
        // Selecting the menu item before fetching tab 1 makes the fragment show and load.
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        tab = TestDevice.tab(activity, 1);
        idleUntil(() -> tab.getView() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private FragmentMyCarListBinding screen() {
        return (FragmentMyCarListBinding) tab.binding;
    }

    /**
     * Only a page whose view lies inside this tab's carListView counts, which filters out any
     * other ItemListFragment with the same position. It returns null until the page has a view.
     */
    private ItemListFragment page(int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemListFragment && ((ItemListFragment) f).position == position && f.getView() != null
                    && within(f.getView(), screen().carListView)) {
                return (ItemListFragment) f;
            }
        }
        return null;
    }

    /**
     * Walks up the parent chain until null; the view itself is not counted as its own ancestor.
     */
    private static boolean within(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the given query parts on to TestDevice.requests for the JoinsCom0103Sub2 API.
     */
    private long asked(String... parts) {
        return TestDevice.requests(server, "JoinsCom0103Sub2", parts);
    }

    private RecyclerView rows(int position) {
        // The wait needs adapter items and also attached child views, so that getChildAt and texts
        // have rows to read. The extra idle then flushes any pending layout.
        idleUntil(() -> page(position) != null && page(position).binding.recyclerView.getAdapter().getItemCount() > 0
                && page(position).binding.recyclerView.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return page(position).binding.recyclerView;
    }

    @Test
    public void eachTabAsksForItsStateAndATapOpensTheCar() {
        // Pager positions 0 to 5 ask for these sortCodes in order; position 2 asks for 2-6, not
        // 2-3. Each position expects the car name at the same index.
        String[] codes = {"2-1", "2-2", "2-6", "2-3", "2-4", "2-5"};
        String[] cars = {"아반떼", "모닝", "쏘나타", "K5", "스파크", "아반떼"};
        // The reserved tab's cars arrive after another tab is chosen: they show when it is chosen again.
        screen().carListView.binding.filterPager.setCurrentItem(3);
        // The pager returns to position 0, so the loop's later switch to 3 shows the reserved cars
        // that arrived in the meantime.
        screen().carListView.binding.filterPager.setCurrentItem(0);
        for (int i = 0; i < 6; i++) {
            int index = i;
            screen().carListView.binding.filterPager.setCurrentItem(i);
            // For each tab, the test first waits for that tab's request, then for its rows, then
            // for the expected car name.
            idleUntil(() -> asked("sortCode=" + codes[index]) > 0);
            RecyclerView list = rows(i);
            idleUntil(() -> String.join(" ", texts(list)).contains(cars[index]));
            assertTrue(codes[i] + " " + texts(list), String.join(" ", texts(list)).contains(cars[i]));
        }

        // The first row on page 5 is car m_no 6, which the tap must open in CarInfoActivity.
        rows(5).getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("m_no", 0));
    }

    @Test
    public void theSearchAsksWithAValidWordOnlyAndPullToRefreshAsksAgain() throws Exception {
        screen().carListView.binding.filterPager.setCurrentItem(0);
        rows(0);
        // This is the baseline count of 2-1 requests whose query includes search=.
        long before = asked("sortCode=2-1", "search=");
        screen().editText.setText("아");
        // The one-letter word "아" still causes a new 2-1 list request, but none carries search=아.
        screen().editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> asked("sortCode=2-1", "search=") > before);
        assertTrue(asked("sortCode=2-1", "search=") > before);
        assertEquals(0, asked("search=아"));

        screen().editText.setText("아반떼");
        // Tapping the imageView submits the search too, and "아반떼" is sent as the search word.
        screen().imageView.performClick();
        idleUntil(() -> asked("search=아반떼") > 0);
        assertTrue(asked("search=아반떼") > 0);

        long searched = asked("sortCode=2-1");
        // A pull on the page's refresh layout must ask for sortCode 2-1 once more.
        TestDevice.pull(page(0).binding.refreshLayout);
        idleUntil(() -> asked("sortCode=2-1") > searched);
        assertTrue(asked("sortCode=2-1") > searched);
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageUntilTheLast() throws Exception {
        JsonArray store = server.store().getAsJsonArray("cars");
        // Adds 25 copies of the store's first car, with m_no 100 to 124 and plates "99허100" to
        // "99허124". Sort 2-1 then holds 26 cars in total.
        for (int n = 100; n < 125; n++) {
            JsonObject car = store.get(0).getAsJsonObject().deepCopy();
            car.addProperty("m_no", n);
            car.addProperty("carNum", "99허" + n);
            store.add(car);
        }
        screen().carListView.binding.filterPager.setCurrentItem(0);
        long firstPages = asked("sortCode=2-1", "page=1");
        RecyclerView list = rows(0);
        // The cars were added after the page's first load, so a pull is needed to reload from the
        // enlarged store.
        TestDevice.pull(page(0).binding.refreshLayout);
        idleUntil(() -> asked("sortCode=2-1", "page=1") > firstPages);
        // The first page holds 20 rows. Scrolling to the end fetches page 2 with the remaining 6,
        // for 26 rows in total.
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());

        TestDevice.scrollToEnd(list);
        idleUntil(() -> asked("sortCode=2-1", "page=2") > 0);
        idleUntil(() -> list.getAdapter().getItemCount() == 26);
        assertEquals(26, list.getAdapter().getItemCount());

        TestDevice.scrollToEnd(list);
        // After the last page, 1500 ms of idling gives any further request time to appear; none
        // for page 3 may arrive, and the spinner must be off.
        TestDevice.idleFor(1500);
        assertEquals(0, asked("sortCode=2-1", "page=3"));
        assertFalse(page(0).binding.refreshLayout.isRefreshing());
    }

    @Test
    public void aMemberKeyTheServerNoLongerKnowsGoesBackToTheSplash() throws Exception {
        screen().carListView.binding.filterPager.setCurrentItem(1);
        rows(1);
        long before = asked("sortCode=2-2");
        // Changing the stored member's mKey makes the signed-in member's key unknown to the
        // server.
        server.store().getAsJsonArray("members").get(0).getAsJsonObject().addProperty("mKey", "reset-elsewhere");
        TestDevice.pull(page(1).binding.refreshLayout);
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The pull makes exactly one more 2-2 request. It is not retried, and the activity then
        // starts the splash screen and finishes.
        assertEquals(before + 1, asked("sortCode=2-2"));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
