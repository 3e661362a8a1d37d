/*
 * Signs in, opens MainActivity on bottom-nav item 4 and waits until the settings fragment's view
 * exists, a JoinsCom0300 request has been received and the profile state is Loaded. Each row is
 * tapped through TestDevice.tap, and the started intent is read from the activity's shadow.
 * getNextStartedActivity removes the intent it returns, so each tap sees only its own. Further
 * tests force the notification info into an Error, store a version under STORE_APP_VERSION, and
 * confirm the withdraw dialog.
 */
package app.settings;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import binding.MainActivityBinding;
import binding.SettingsBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.open_license.OpenLicenseActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The OTHER tab of the main screen and what each of its rows does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private SettingsFragment tab;

    @Before
    public void openTheOtherTab() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = ((MainActivityBinding) activity.getBinding()).bottomNavigation;
        bar.setSelectedItemId(bar.getMenu().getItem(4).getItemId());
        tab = TestDevice.tab(activity, 4);
        idleUntil(() -> tab.getView() != null);
        // The trailing space in "JoinsCom0300 " keeps longer API names with the same prefix from
        // matching.
        idleUntil(() -> server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0300 "))
                && tab.getSettingsViewModel().getProfileState().getValue() instanceof app.ui.Loaded);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SettingsBinding rows() {
        return (SettingsBinding) tab.binding;
    }

    /** A tap on a row, and the screen it opens. */
    private Intent tap(View row) {
        TestDevice.tap(row);
        // Returns null when the tap started no activity, which one test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        // The call row starts an ACTION_DIAL intent. The notification row passes the loaded
        // settings as the parcelable extra "noti_info".
        Intent dial = tap(rows().callButton);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        Intent noti = tap(rows().notiButton);
        assertEquals(SettingNotificationActivity.class.getName(), noti.getComponent().getClassName());
        assertNotNull(noti.getParcelableExtra("noti_info"));
        assertEquals(QnaListActivity.class.getName(), tap(rows().qnaButton).getComponent().getClassName());
        assertEquals(NoticeListActivity.class.getName(), tap(rows().noticeButton).getComponent().getClassName());
        Intent terms = tap(rows().termsButton);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms and policy rows open WebViewActivity with urls ending in rules/terms.html and
        // rules/policy.html.
        assertTrue(terms.getStringExtra("url").endsWith("rules/terms.html"));
        assertTrue(tap(rows().policyButton).getStringExtra("url").endsWith("rules/policy.html"));
        assertEquals(OpenLicenseActivity.class.getName(), tap(rows().licenseButton).getComponent().getClassName());
    }

    @Test
    public void unloadedSettingsShowTheMessageAndLoadAgain() {
        // An Error("x", 500) stands in for unloaded notification settings. A tap must then start
        // nothing, show the retry toast and send one more JoinsCom0300 request.
        tab.getSettingsViewModel().getNotiInfoState().setValue(new app.ui.Error("x", 500));
        long asked = server.received.stream().filter(r -> r.startsWith("JoinsCom0300 ")).count();
        assertEquals(null, tap(rows().notiButton));
        idleUntil(() -> server.received.stream().filter(r -> r.startsWith("JoinsCom0300 ")).count() > asked);
        assertEquals("데이터를 불러올 수 없습니다.\n잠시후 다시 시도해주십시요", ShadowToast.getTextOfLatestToast());
        // Once the reload turns the state back to Loaded, the same row opens the notification
        // settings screen.
        idleUntil(() -> tab.getSettingsViewModel().getNotiInfoState().getValue() instanceof app.ui.Loaded);
        assertEquals(SettingNotificationActivity.class.getName(), tap(rows().notiButton).getComponent().getClassName());
    }

    @Test
    public void theVersionIsCheckedAgainstTheStoredStoreVersion() {
        // Mode 0 is MODE_PRIVATE. With "3.2.5" stored, the version row toasts "최신버전입니다.". With
        // "3.3.0" stored, it shows a dialog offering to move to the PlayStore.
        activity.getSharedPreferences("joinsauto_prefs", 0).edit().putString("STORE_APP_VERSION", "3.2.5").commit();
        tap(rows().versionButton);
        assertEquals("최신버전입니다.", ShadowToast.getTextOfLatestToast());
        activity.getSharedPreferences("joinsauto_prefs", 0).edit().putString("STORE_APP_VERSION", "3.3.0").commit();
        tap(rows().versionButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(dialog.getWindow().getDecorView()).contains("PlayStore로 이동하시겠습니까?"));
    }

    @Test
    public void withdrawAsksThenSendsAndShowsTheResult() {
        tap(rows().withdrawButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(dialog.getWindow().getDecorView()).contains("회원 탈퇴는 관리자의 승인시 처리됩니다."));
        // Opening the dialog alone must send nothing. Only the confirm button sends JoinsCus0002
        // with the member key "key-user1".
        assertTrue(server.received.stream().noneMatch(r -> r.startsWith("JoinsCus0002")));
        dialog.findViewById(kr.co.fenrelio.joinsauto.R.id.confirm_button).performClick();
        // The test waits for the result toast, which shows the answer has arrived. The dialog must
        // then be closed.
        idleUntil(() -> "탈퇴 요청되었습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCus0002 ") && r.contains("key-user1")));
        assertEquals("탈퇴 요청되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
