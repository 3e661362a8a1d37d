/*
 * Shows the confirm dialog over a Robolectric FAQ list screen and checks which caller-given action
 * each button runs. Setup starts a stub server and signs in before every test, and tearDown stops
 * it. The two lambdas only bump counters in a shared array. JUnit builds a new instance for each
 * test method, so both counters start at zero in every test.
 */
package app.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.main.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** ConfirmDialog as the app's callers make it: each button runs the action the caller gave it, then the dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private StubServer server;
    /**
     * Index 0 counts runs of the confirm action and index 1 counts runs of the cancel action.
     */
    private final int[] runs = {0, 0};
    /**
     * A Kotlin Function0<Unit> called from Java must return a value, so each lambda returns
     * Unit.INSTANCE after counting.
     */
    private final Function0<Unit> confirm = () -> {
        runs[0]++;
        return Unit.INSTANCE;
    };
    private final Function0<Unit> cancel = () -> {
        runs[1]++;
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
    }

    @After
    public void tearDown() {
        // Each test gets its own server, so stopping it here keeps one test's received requests
        // out of the next.
        server.stop();
    }

    @Test
    public void paidSearchConfirmRunsTheSearchAndCancelRunsNothing() {
        // As the parts search asks before a second search of a car on the same day (mask 1292).
        Activity host = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        // The cancel action is null, so tapping cancel runs nothing and the confirm counter must
        // stay at 0. The mask 1292 is passed through unchanged from the caller this mirrors.
        new ConfirmDialog(host, "오늘 조회한 차량입니다.", null, null, "조회하기(차감)", "취소", true, true,
                null, confirm, null, 1292).show();
        TestDevice.tapInDialog(R.id.cancel_button, "취소");
        assertEquals(0, runs[0]);
        // The first dialog closed on cancel, so a new one is shown before the confirm button can
        // be tapped.
        new ConfirmDialog(host, "오늘 조회한 차량입니다.", null, null, "조회하기(차감)", "취소", true, true,
                null, confirm, null, 1292).show();
        TestDevice.tapInDialog(R.id.confirm_button, "조회하기(차감)");
        // One confirm tap must run the action exactly once, taking the counter from 0 to 1.
        assertEquals(1, runs[0]);
    }

    @Test
    public void alertHasOneButtonAndItsOkRunsTheAction() {
        Activity host = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        // The alert is fetched afterwards through ShadowDialog.getLatestDialog, which returns the
        // most recently shown dialog.
        BaseActivity.showAlert(host, "점검 중입니다.", confirm, 86);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The looper is idled until the message view is visible before the dialog's texts are
        // read.
        TestDevice.idleUntil(() -> dialog.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertTrue(TestDevice.texts(dialog.getWindow().getDecorView()).contains("점검 중입니다."));
        // A one-button alert hides cancel with GONE, so the button takes no space; INVISIBLE would
        // fail this check.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        TestDevice.tapInDialog(R.id.confirm_button, "확인");
        assertEquals(1, runs[0]);
        // Tapping OK must both run the action and dismiss the alert.
        assertFalse(dialog.isShowing());
    }
}
