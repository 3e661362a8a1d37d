/*
 * Robolectric tests run the splash against the stub server, with ANDROID_ID set in setUp as the
 * terminal id the registration sends. launch grants or withholds POST_NOTIFICATIONS before
 * building the splash. next waits past the permission question to the next real started activity,
 * offer waits for the update dialog and checks nothing has been started yet, and registered looks
 * for a JoinsCom0000 request. The tests cover the push token's registration and what it stores,
 * the image cache clearing, a denied permission, the update offer declined and accepted, the
 * version comparison and the server's error message.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.main.MainPagerAdapter;

import binding.MainActivityBinding;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The splash: the notification permission, the push token's registration, the update offer, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        context = RuntimeEnvironment.getApplication();
        // This id comes back as terminalId in the registration request.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "terminal-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashActivity launch(boolean granted) {
        if (granted) {
            // Granted beforehand, so the splash goes straight on; without it the splash asks and
            // waits for the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Intent next(SplashActivity splash) {
        // (the permission question is a started intent without a component: passed over)
        TestDevice.idleUntil(() -> {
            Intent started = shadowOf(splash).peekNextStartedActivity();
            // The permission question carries neither a component nor data, unlike the
            // MainActivity intent and the store's market intent, so only it is consumed and the
            // wait goes on.
            if (started != null && started.getComponent() == null && started.getData() == null) {
                shadowOf(splash).getNextStartedActivity();
                return false;
            }
            return started != null;
        });
        // The wait ended on a started intent, which is taken here.
        return shadowOf(splash).getNextStartedActivity();
    }

    private boolean registered() {
        return server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0000"));
    }

    @Test
    public void theStartRegistersThePushTokenAndOpensTheMainScreenOnHome() throws Exception {
        Glide.tearDown(); // an earlier test's Glide keeps that test's cache folder
        // A file in Glide's disk cache folder, so the cache clearing can be seen by its removal.
        File cached = new File(context.getCacheDir(), "image_manager_disk_cache/old.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        SplashActivity splash = launch(true);
        Intent main = next(splash);

        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The registration is the first request the server gets, and it carries the token
        // FirebaseMessaging returns, the app version and the package.
        assertEquals("JoinsCom0000 {terminalId=terminal-1, token=" + token + ", version=3.2.5, package=kr.co.fenrelio.joinsauto}",
                server.received.get(0));
        SharedPreferences prefs = context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE);
        // The key from the registration's answer is stored as MOBILE_MKEY, and the store version
        // beside it.
        assertEquals("key-user1", prefs.getString("MOBILE_MKEY", null));
        assertEquals("3.2.5", prefs.getString("STORE_APP_VERSION", null));
        // The stub's store version equals the app's 3.2.5, so no update is offered.
        assertNull("no update offered for the same version", ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.hasExtra("code") && main.hasExtra("v1"));
        assertTrue(splash.isFinishing());
        // The cache is cleared without blocking the start, so its removal is awaited.
        TestDevice.idleUntil(() -> !cached.exists());
        assertFalse("Glide's disk cache is cleared", cached.exists());

        // The main screen built from the splash's intent opens on page 2, HOME, and shows a car
        // from the stub's data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainActivityBinding binding = (MainActivityBinding) activity.binding;
        View home = ((MainPagerAdapter) binding.pager.getAdapter()).fragments.get(2).getView();
        TestDevice.idleUntil(() -> TestDevice.texts(home).contains("현대 쏘나타 2.4 기본형"));
        assertEquals(2, binding.pager.getCurrentItem());
        assertTrue(TestDevice.texts(home).toString(), TestDevice.texts(home).contains("현대 쏘나타 2.4 기본형"));
    }

    @Test
    public void aDeniedNotificationPermissionStillGoesOn() throws Exception {
        SplashActivity splash = launch(false);
        assertEquals(PERMISSION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Real time passes and the looper runs, so a registration sent now would already have
        // reached the server.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing is registered while the question is open", registered());

        // The answer to request code 100 is delivered by hand as a denial; the splash goes on to
        // register and open the main screen.
        splash.onRequestPermissionsResult(100, new String[]{PERMISSION}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent main = next(splash);
        assertTrue(registered());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    private Dialog offer(SplashActivity splash) {
        TestDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("최신 버전으로 업데이트")));
        // While the dialog is up, the splash has started nothing.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        return dialog;
    }

    @Test
    public void aNewerStoreVersionOffersTheUpdate_noGoesOnYesOpensTheStore() {
        // Store 3.3.0 is newer than the app's 3.2.5, so both splashes below get the offer.
        server.store().addProperty("storeVersion", "3.3.0");
        SplashActivity declined = launch(true);
        // No dismisses the offer and the splash goes on to the main screen.
        TestDevice.withText(offer(declined).getWindow().getDecorView(), "아니오").performClick();
        assertEquals(MainActivity.class.getName(), next(declined).getComponent().getClassName());

        // Reset so that offer waits for the second splash's dialog, not the first one's.
        ShadowDialog.reset();
        SplashActivity accepted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestDevice.withText(offer(accepted).getWindow().getDecorView(), "예").performClick();
        Intent store = next(accepted);
        // Yes opens the store app's details page for the app and finishes the splash.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        assertTrue(accepted.isFinishing());
    }

    @Test
    public void theMajorPartsAreComparedBeforeTheMinorOnes() {
        // 4.0.0 against 3.2.5: the major part 4 is greater, so the offer shows.
        server.store().addProperty("storeVersion", "4.0.0");
        offer(launch(true));

        ShadowDialog.reset();
        // 2.9.0 against 3.2.5: the major part 2 is smaller, so no offer, though the minor 9 is
        // greater than 2.
        server.store().addProperty("storeVersion", "2.9.0");
        SplashActivity older = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(older).getComponent().getClassName());
        assertNull("no update offered for an older store version", ShadowDialog.getLatestDialog());
    }

    @Test
    public void anErrorShowsTheServersMessageAndItsOkCloses() {
        // An empty terminal id gets an error answer, whose message the splash shows in a dialog.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        SplashActivity splash = launch(true);
        TestDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestDevice.texts(alert).toString(), TestDevice.texts(alert).contains("기기 정보를 확인할 수 없습니다.\n잠시 후 다시 시도해 주세요."));
        TestDevice.withText(alert, "확인").performClick();
        // Its OK finishes the splash without starting any screen.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
