/*
 * Runs the app end to end against the stub server and saves what the final screen shows. The
 * server's URL is set before any activity is built. The device id and the notification permission
 * are also set first. Then the splash activity starts. The test polls until the splash starts an
 * activity with an explicit component, builds that one, lets it settle, and writes its visible
 * texts and a screenshot. Each wait advances the main looper's clock and also sleeps for real,
 * because replies from the server arrive on other threads in wall time. The server is stopped in
 * finally, even when a launch throws.
 */
package kr.co.fenrelio.joinsauto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.json.PageLoaderFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The README's start command (not part of the test run): starts the stub server with its data file
 * (-Ddata=..., default stubs/server/data.json), then the launcher activity under Robolectric, follows
 * each screen it opens, and writes what the last one shows to target/screen/: its texts (screen.txt)
 * and a picture (screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the stub server pick a free port; baseUrl then carries the chosen one, and
        // it must be in the system property before the splash first loads a page.
        StubServer server = StubServer.start(0, System.getProperty("data", StubServer.DEFAULT_DATA_FILE));
        System.setProperty(PageLoaderFactory.BASE_URL_PROPERTY, server.baseUrl());
        try {
            // This device: its id (the stub's data knows "terminal-1") and the notification permission granted.
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, System.getProperty("device", "terminal-1"));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // Polls for at most 20 s of wall time. Each round advances the looper clock by 100 ms
            // and sleeps 20 ms so background requests can finish.
            long end = System.currentTimeMillis() + 20000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(activity).getNextStartedActivity();
                // An intent without a component names no class to build, so it is dropped and
                // polling goes on.
                if (next != null && next.getComponent() == null) {
                    next = null;
                }
            }
            if (next != null) {
                // The class is loaded by the name in the intent, and the activity is built with
                // that same intent so it receives its extras.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                // A fixed 100 rounds give the second screen about 5 s of looper time and at least
                // 2 s of wall time; no condition ends the wait early.
                for (int i = 0; i < 100; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    Thread.sleep(20);
                }
            }
            write(activity);
        } finally {
            server.stop();
        }
    }

    private static void write(Activity activity) throws Exception {
        File dir = new File("target/screen");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            TestDevice.texts(root).forEach(out::println);
        }
        // The bitmap takes the decor view's laid-out size, set by the screen qualifier in @Config;
        // native graphics mode is what makes draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: target/screen/screen.txt, target/screen/screen.png (" + activity.getClass().getSimpleName() + ")");
    }

}
