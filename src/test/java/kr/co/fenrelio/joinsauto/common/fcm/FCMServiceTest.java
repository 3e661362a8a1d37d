/*
 * Drives FCMService directly with hand-built RemoteMessages and checks three outcomes. A refresh
 * code becomes a local broadcast with no notification. Other codes may become a notification whose
 * tap intent carries the code and v1. A new token is sent to the stub server. Before each test,
 * TestDevice starts a fresh server and signs the device in, and the server is stopped after each
 * test, so requests logged by one test never show up in another.
 */
package kr.co.fenrelio.joinsauto.common.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import kr.co.fenrelio.joinsauto.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The push service: a refresh message, a notification that opens the app, a new token. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    private StubServer server;
    private Context context;
    private FCMService service;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        context = TestDevice.signIn();
        // setupService builds the service and runs onCreate, so the message and token callbacks
        // can then be called just as the messaging library would call them.
        service = Robolectric.setupService(FCMService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Arguments alternate key and value, so their count must be even; each pair becomes a string
     * in the bundle the message wraps as its data.
     */
    private static RemoteMessage message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aRefreshMessageUpdatesTheScreensAndShowsNothing() {
        List<String> seen = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                seen.add(intent.getStringExtra("extra_message"));
            }
        }, new IntentFilter("ACTION_UPDATE_UI"));

        // The broadcast text is the code and v1 joined by a slash: refreshCarInfoView and 2 give
        // refreshCarInfoView/2.
        service.onMessageReceived(message("code", "refreshCarInfoView", "v1", "2"));
        // LocalBroadcastManager queues delivery on the main looper, so nothing reaches the
        // receiver until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[refreshCarInfoView/2]", seen.toString());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void anyOtherMessageIsANotificationThatOpensTheApp() {
        // The first message carries its title and body under the gcm.n keys, with an escaped
        // backslash-n in the body. The second uses subject and msg with code alarm. The test
        // expects only the first one to be shown.
        service.onMessageReceived(message("gcm.n.title", "공지", "gcm.n.body", "새 공지가\\n있습니다", "code", "noticeView", "v1", "3"));
        service.onMessageReceived(message("subject", "알림", "msg", "Nothing", "code", "alarm", "v1", "1"));

        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("fcm_channel", notification.getChannelId());
        assertEquals("공지", notification.extras.getString(Notification.EXTRA_TITLE));
        // The escaped sequence in the body must arrive as a real line break in the shown text.
        assertEquals("새 공지가\n있습니다", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Only the package prefix of the target screen is checked, so any screen under
        // presentation.ui passes.
        assertTrue(open.getComponent().getClassName().startsWith("kr.co.fenrelio.joinsauto.presentation.ui."));
        assertEquals("noticeView", open.getStringExtra("code"));
        assertEquals("3", open.getStringExtra("v1"));
    }

    @Test
    public void aSecondPushOfTheSameCodeOpensItsOwnV1() {
        // Two pushes with the same code but different v1. The second is found by its body text,
        // and its pending intent must keep v1 4 rather than take the extras of the first.
        service.onMessageReceived(message("subject", "공지", "msg", "첫 공지", "code", "noticeView", "v1", "3"));
        service.onMessageReceived(message("subject", "공지", "msg", "둘째 공지", "code", "noticeView", "v1", "4"));

        Notification second = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().equals("둘째 공지")).findFirst().get();
        assertEquals("4", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("v1"));
    }

    @Test
    public void aNewTokenIsRegistered() {
        service.onNewToken("token-2");
        // Registration runs off the main thread, so the test waits up to 10 s for the request to
        // be logged before reading it.
        TestDevice.idleUntil(() -> server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0000")));
        // The logged line is the request name followed by its parameters in braces; get(0) relies
        // on this being the first request the fresh server has seen.
        assertEquals("JoinsCom0000 {terminalId=terminal-1, token=token-2, version=3.2.5, package=kr.co.fenrelio.joinsauto}",
                server.received.get(0));
    }
}
