/*
 * Checks the notification settings screen against the stub server. Settings are first loaded
 * through the same loader the other tab uses and handed to the screen as a parcelable extra, and
 * the two switches are then read. Tapping the second label flips its switch and sends one
 * JoinsCom0300Setting request, which the stub stores in its member record. Reopening with freshly
 * loaded settings shows both switches on and sends nothing more.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.json.PageLoaderFactory;

import binding.SettingNotificationBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The two notification switches: filled from the "noti_info" the OTHER tab loaded, a change sent, kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotificationActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the screen as the OTHER tab does: with the settings it read from the server (JoinsCom0300) as "noti_info". */
    private SettingNotificationBinding open() throws InterruptedException {
        // runBlocking drives the suspend loader from Java on the test thread, so the settings are
        // ready before the intent is built; the lambda only passes the continuation through.
        Object settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PageLoaderFactory.create().loadNotifications("key-user1", cont));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingNotificationActivity.class)
                .putExtra("noti_info", (android.os.Parcelable) ((BaseResponse<?>) settings).getData());
        SettingNotificationActivity activity = Robolectric.buildActivity(SettingNotificationActivity.class, intent).setup().get();
        return (SettingNotificationBinding) activity.getBinding();
    }

    /**
     * Counts the save requests; opening or filling the screen must not add any.
     */
    private long saves() {
        return TestDevice.requests(server, "JoinsCom0300Setting");
    }

    @Test
    public void aSwitchedSettingIsSentKeptAndReadBack() throws InterruptedException {
        SettingNotificationBinding screen = open();
        assertTrue(screen.alarm1Switch.isChecked());
        assertFalse(screen.alarm2Switch.isChecked());
        assertEquals(0, saves());

        // The label is clicked rather than the switch, so the label is expected to toggle its
        // switch.
        screen.alarm2Label.performClick();
        assertTrue(screen.alarm2Switch.isChecked());
        idleUntil(() -> saves() > 0);
        String sent = server.received.stream().filter(r -> r.startsWith("JoinsCom0300Setting ")).findFirst().get();
        // alarm=2 names the second switch and flag=1 its new on state.
        assertTrue(sent, sent.contains("alarm=2") && sent.contains("flag=1"));
        assertEquals(1, server.store().getAsJsonArray("members").get(0).getAsJsonObject()
                .getAsJsonObject("user_setting").get("mm_alarm2Flag").getAsInt());

        SettingNotificationBinding again = open();
        assertTrue(again.alarm1Switch.isChecked());
        assertTrue(again.alarm2Switch.isChecked());
        // Idling after the reopen gives any save triggered by setting the switches time to run;
        // the count staying at 1 shows that filling them sends nothing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, saves());
    }
}
