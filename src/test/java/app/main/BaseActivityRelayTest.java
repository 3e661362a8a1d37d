/*
 * Opens the FAQ list screen after sign-in against the stub server and then drives its view model's
 * two signals by hand. A boolean signal must toggle the base activity's loading overlay. The reset
 * signal must start the splash screen and finish the current one.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** What BaseActivity relays from a screen's view model: the loading overlay, and the session reset to the splash. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRelayTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theViewModelsSignalsShowTheOverlayAndResetToTheSplash() {
        FaqListActivity screen = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        // The test waits for the first request and for the overlay to be hidden again, so the
        // screen's own initial load is over. From then on, only the test's signals change the
        // overlay.
        TestDevice.idleUntil(() -> !server.received.isEmpty() && screen.loadingOverlay.getVisibility() == View.GONE);
        BaseViewModel viewModel = screen.getViewModel();

        // The assertion follows immediately with no idle, so the overlay is expected to follow the
        // signal at once.
        viewModel.setBoolSignal(true);
        assertEquals(View.VISIBLE, screen.loadingOverlay.getVisibility());
        viewModel.setBoolSignal(false);
        assertEquals(View.GONE, screen.loadingOverlay.getVisibility());

        // A reset must start exactly the splash activity and mark this screen as finishing, so the
        // user cannot navigate back to it.
        viewModel.triggerReset();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
