/*
 * Checks the click guard that ViewUtils.setClickAction installs: a counter in a one-element array
 * records each run of the action, and three clicks show that a repeat inside the window is dropped
 * and a later one runs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewUtils.setClickAction: a second click within 600 ms is dropped, one after it runs. */
@RunWith(RobolectricTestRunner.class)
public class ClickDebounceTest {
    @Test
    public void secondClickWithin600msIsDropped() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ViewUtils.setClickAction(view, v -> {
            runs[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        assertEquals(1, runs[0]);

        // ClickHandler reads the wall clock (System.currentTimeMillis).
        view.performClick();
        assertEquals(1, runs[0]);

        // 650 ms of real sleep is past the 600 ms window; idling the looper would not help,
        // because the guard reads the wall clock.
        Thread.sleep(650);
        view.performClick();
        assertEquals(2, runs[0]);
    }
}
