/*
 * Robolectric tests that drive MainActivity against a stub server, which is started and signed in
 * before each test and stopped after it. They check the requests sent on first start, on a restart
 * and on a MAIN_PAGE_REFRESH local broadcast, switching pages from the bottom bar, the Back rules,
 * the screen a push's extras open, and the return to the splash when the stored member key is
 * unknown. The server records each request as a string in server.received, and tests clear that
 * list between phases so each phase counts only its own requests.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.main.MainPagerAdapter;

import binding.MainActivityBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/** The main screen: its tabs, its requests, Back, the return from the sell flow, a tapped push and the session reset. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** What loadAll asks for: regions, auction lists, parts history, FAQ, parts cars, progress counts. */
    private static final List<String> LOAD_ALL = Arrays.asList("JoinsCom0001Sub1 ", "JoinsCom0103Sub1 sortCode=1-1",
            "JoinsCom0201 ", "JoinsCom0501 board=faq", "JoinsCom0103Sub1 sortCode=1-2", "JoinsCom0200 kind=parts_car", "JoinsCus0004 ");

    /**
     * A new server per test, so its recorded requests and its data never carry over from one test
     * to the next.
     */
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        // The received helper requires mKey=key-user1 on every request, so the tests depend on
        // this sign-in storing that member key.
        context = TestDevice.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The binding field is not typed as MainActivityBinding, so tests cast it to reach the pager
     * and the bottom bar.
     */
    private static MainActivityBinding binding(MainActivity activity) {
        return (MainActivityBinding) activity.binding;
    }

    /**
     * Worked case: "JoinsCom0501 board=faq" needs a record starting "JoinsCom0501 " and containing
     * "board=faq". For "JoinsCom0001Sub1 " the text after the space is empty, and contains("") is
     * always true, so only the path and key are checked. The space added after the path keeps
     * "JoinsCom0300" from matching a "JoinsCom0300Clear" record.
     */
    private boolean received(List<String> requests) {
        // each as "PATH param": a request to PATH with that parameter, all with this device's member key
        return requests.stream().allMatch(r -> server.received.stream().anyMatch(s -> s.startsWith(r.split(" ")[0] + " ")
                && s.contains(r.substring(r.indexOf(' ') + 1)) && s.contains("mKey=key-user1")));
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itStartsOnHomeAndLoadsOnStartOnResumeAndOnRefresh() {
        // setup() takes the activity through create, start and resume, so the start requests are
        // already under way.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> start = Arrays.asList("JoinsCus0003 ", "JoinsCus0001 ", "JoinsCom0501 board=notice", "JoinsCom0300 ");
        TestDevice.idleUntil(() -> received(start) && received(LOAD_ALL));
        // This repeats the wait's condition so that a timeout fails with the recorded requests as
        // the message.
        assertTrue(server.received.toString(), received(start) && received(LOAD_ALL));
        // Index 2, the middle of the five tabs, is the home page the screen opens on.
        assertEquals(2, binding(controller.get()).pager.getCurrentItem());

        server.received.clear();
        // A full stop and restart back to resumed has to send the whole LOAD_ALL set again.
        controller.pause().stop().restart().start().resume();
        TestDevice.idleUntil(() -> received(LOAD_ALL));
        assertTrue(server.received.toString(), received(LOAD_ALL));

        server.received.clear();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("MAIN_PAGE_REFRESH"));
        TestDevice.idleUntil(() -> received(LOAD_ALL));
        assertTrue(server.received.toString(), received(LOAD_ALL));
    }

    @Test
    public void eachTabOfTheBottomBarShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = binding(activity).bottomNavigation;
        MainPagerAdapter adapter = (MainPagerAdapter) binding(activity).pager.getAdapter();
        // The order visits each tab once and ends on 2, so every click changes the selection and
        // the last one returns to home.
        for (int tab : new int[]{0, 1, 3, 4, 2}) {
            bar.findViewById(bar.getMenu().getItem(tab).getItemId()).performClick();
            idle();
            assertEquals(adapter.tabNames.get(tab), tab, binding(activity).pager.getCurrentItem());
            // Switching must also leave the shown page's fragment resumed, not only change the
            // pager index.
            assertTrue(adapter.tabNames.get(tab), adapter.fragments.get(tab).isResumed());
            assertEquals(bar.getMenu().getItem(tab).getItemId(), bar.getSelectedItemId());
        }
    }

    @Test
    public void backReturnsToHomeAndTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = binding(activity).bottomNavigation;
        bar.findViewById(bar.getMenu().getItem(1).getItemId()).performClick();
        idle();
        // Back on any tab other than home only returns to home and does not finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(2, binding(activity).pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // On home, the first Back shows the toast and does not leave.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("'뒤로' 버튼을 한번 더 클릭하면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        // Moves the looper clock 2.1 s forward, past the two-second window, so the next press
        // counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("a press after 2 s asks again", activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the screen as a tapped push would, with the extras code and v1, and returns the first
     * activity it started, or null if there was none.
     */
    private Intent tapped(String code, String v1) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("code", code).putExtra("v1", v1)).setup().get();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aTappedPushOpensItsTargetScreen() {
        // alarm opens the Q&A list with v1 as a String uid; noticeView opens the notice list with
        // a String notice_id.
        Intent qna = tapped("alarm", "7");
        assertEquals(QnaListActivity.class.getName(), qna.getComponent().getClassName());
        assertEquals("7", qna.getStringExtra("uid"));

        Intent notice = tapped("noticeView", "3");
        assertEquals(NoticeListActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("3", notice.getStringExtra("notice_id"));

        for (String code : new String[]{"carView", "myView"}) {
            Intent car = tapped(code, "2");
            assertEquals(CarInfoActivity.class.getName(), car.getComponent().getClassName());
            // For carView and myView, v1 "2" reaches the car screen as the int m_no 2 with mode
            // sell.
            assertEquals(2, car.getIntExtra("m_no", 0));
            assertEquals("sell", car.getStringExtra("mode"));
        }
    }

    @Test
    public void anUnknownMemberKeyResetsTheSessionBackToTheSplash() {
        // commit() writes at once, so the key is stored before the activity reads it.
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit().putString("MOBILE_MKEY", "no-such-key").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek does not consume the intent, so the following get still returns it.
        TestDevice.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
