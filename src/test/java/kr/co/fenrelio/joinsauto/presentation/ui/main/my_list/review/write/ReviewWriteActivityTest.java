/*
 * A Robolectric test of ReviewWriteActivity, opened from the action button of sold car 5 as in
 * use. It submits the form three times: with no rating, with a rating but too short a text, and
 * then valid. The first two must only show toasts and send nothing, and the last must send
 * ReviewWrite with the score, dealer and car. It then reopens the car to see the saved review,
 * text and score.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import binding.CarInfoBinding;
import binding.ReviewWriteBinding;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The review of the buyer (issue 7): the dealer card, the half-star rating, the checks, the write. */
@RunWith(RobolectricTestRunner.class)
public class ReviewWriteActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        context = TestDevice.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens car 5 and waits for its message. The activity is returned through the one-slot array,
     * so the caller gets both the binding and the activity.
     */
    private CarInfoBinding car5(CarInfoActivity[] out) {
        CarInfoActivity car = TestDevice.openCar(5);
        out[0] = car;
        CarInfoBinding b = (CarInfoBinding) car.getBinding();
        idleUntil(() -> b.messageText.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    private static void touchUp(SwipeRatingBar bar, float fraction) {
        // x is the given fraction of the bar's width. The max with 1 keeps the touch valid when
        // the bar has not been laid out.
        float x = Math.max(bar.getWidth(), 1) * fraction;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap, not a swipe.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void aReviewIsCheckedThenWrittenAndTheCarShowsIt() throws Exception {
        CarInfoActivity[] car = new CarInfoActivity[1];
        car5(car).actionButton.performClick();
        Intent open = shadowOf(car[0]).getNextStartedActivity();
        ReviewWriteActivity form = Robolectric.buildActivity(ReviewWriteActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReviewWriteBinding b = (ReviewWriteBinding) form.getBinding();
        assertTrue(texts(b.getRoot()).toString(), texts(b.getRoot()).contains("서울폐차산업"));

        b.reviewInput.setText("정말 친절하고 빠른 처리였습니다.");
        TestDevice.tap(b.submitButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The rating is checked before the text, so a valid text without a rating still gets the
        // rating toast.
        assertTrue(ShadowToast.showedToast("별점을 선택해주세요."));

        // A touch at 0.85 of the width is expected to give score 9.
        touchUp(b.ratingBar, 0.85f);
        assertEquals(9, form.score);
        b.reviewInput.setText("좋아요");
        TestDevice.tap(b.submitButton);
        shadowOf(Looper.getMainLooper()).idle();
        // A text shorter than 10 characters is refused with a toast.
        assertTrue(ShadowToast.showedToast("거래 후기는 10글자 이상 입력해주세요."));
        assertTrue(server.received.stream().noneMatch(r -> r.startsWith("ReviewWrite ")));

        b.reviewInput.setText("정말 친절하고 빠른 처리였습니다.");
        TestDevice.tap(b.submitButton);
        idleUntil(() -> server.received.stream().anyMatch(r -> r.startsWith("ReviewWrite ")));
        String sent = server.received.stream().filter(r -> r.startsWith("ReviewWrite ")).findFirst().get();
        assertTrue(sent, sent.contains("rank=9") && sent.contains("dealerId=dealer1") && sent.contains("m_no=5"));

        // Reopening car 5 reads it from the server again, so the saved review must show with the
        // view-review label.
        CarInfoBinding after = car5(car);
        assertEquals("거래 후기 보기", after.actionButton.getText().toString());
        assertEquals("정말 친절하고 빠른 처리였습니다.", after.reviewMemoText.getText().toString());
        assertEquals(9, after.ratingBar.getScore());
    }
}
