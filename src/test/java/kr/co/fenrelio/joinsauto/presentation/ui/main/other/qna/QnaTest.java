/*
 * Drives the Q&A list and write screens against a stub server, with a device signed in before each
 * test and the server stopped after it. The main test expands the first row to reveal its answer
 * and follows the list button's intent to the write screen. It submits a question, then checks
 * that the server received a JoinsCom0501Write request and that the list shows the new entry after
 * a pause and resume. Other tests open an entry from a push extra, check the length rules that
 * block a post, and check the confirm dialog on leaving with typed text.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.QnaListBinding;
import binding.QnaWriteBinding;

import java.util.List;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The Q&A list (paged, rows expanding, answered or received) and writing a question. */
@RunWith(RobolectricTestRunner.class)
public class QnaTest {
    /**
     * A fresh stub per test; its received entries are matched as strings that begin with the
     * request name.
     */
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

    /**
     * Waits until the list has laid out rows, since they appear only after the load answers;
     * callers can then read row texts without racing that load.
     */
    private static RecyclerView rowsOf(QnaListActivity list) {
        RecyclerView rows = ((QnaListBinding) list.getBinding()).recyclerView;
        idleUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void aPostedQuestionShowsInTheListAsReceived() {
        ActivityController<QnaListActivity> controller = Robolectric.buildActivity(QnaListActivity.class).setup();
        QnaListActivity list = controller.get();
        RecyclerView rows = rowsOf(list);
        assertTrue(texts(rows).containsAll(List.of("말소증은 언제 받나요?", "답변완료")));
        // The answer text must stay hidden until its row is expanded.
        assertFalse(texts(rows).contains("거래 완료 후 3일 이내에 앱에서 확인하실 수 있습니다."));
        rows.getChildAt(0).performClick();
        // Idling the main looper lets the click's expansion be laid out before the texts are read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(rows).contains("거래 완료 후 3일 이내에 앱에서 확인하실 수 있습니다."));

        // The phone number as the phone check leaves it (see the report: without one the post throws).
        list.getSharedPreferences("joinsauto_prefs", 0).edit().putString("USER_HP", "01012345678").commit();
        ((QnaListBinding) list.getBinding()).button.performClick();
        // Robolectric does not launch the write screen itself, so it is built from the started
        // intent, which carries over whatever extras the list put in.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(QnaWriteActivity.class.getName(), next.getComponent().getClassName());
        QnaWriteActivity write = Robolectric.buildActivity(QnaWriteActivity.class, next).setup().get();
        QnaWriteBinding form = (QnaWriteBinding) write.getBinding();
        form.editTitle.setText("견인 문의");
        form.editContent.setText("견인 차량도 경매에 올릴 수 있나요?");
        form.button.performClick();
        // The post completes asynchronously, so the test waits until the write screen finishes
        // itself before checking the server and the toast.
        idleUntil(write::isFinishing);
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0501Write ") && r.contains("견인 문의")));
        assertEquals("문의가 완료되었습니다.", ShadowToast.getTextOfLatestToast());

        // The test relies on the resume to reload the list, which is what brings the new question
        // in.
        controller.pause().resume();
        idleUntil(() -> texts(rows).contains("견인 문의"));
        // The new question is expected as the first row, paired with the received status rather
        // than the answered one.
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("견인 문의", "접수중")));
    }

    @Test
    public void aPushsUidOpensItsEntry() {
        // The uid extra alone should open the matching entry with its answer visible, with no tap
        // on a row.
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QnaListActivity.class).putExtra("uid", "6");
        RecyclerView rows = rowsOf(Robolectric.buildActivity(QnaListActivity.class, push).setup().get());
        idleUntil(() -> texts(rows).contains("거래 완료 후 3일 이내에 앱에서 확인하실 수 있습니다."));
        assertTrue(texts(rows).contains("거래 완료 후 3일 이내에 앱에서 확인하실 수 있습니다."));
    }

    @Test
    public void theTitleNeedsThreeCharactersAndTheContentTen() throws InterruptedException {
        QnaWriteActivity write = Robolectric.buildActivity(QnaWriteActivity.class).setup().get();
        QnaWriteBinding form = (QnaWriteBinding) write.getBinding();
        // Two characters, one short of the three-character minimum, while the content is long
        // enough, so only the title rule can fail.
        form.editTitle.setText("견인");
        form.editContent.setText("견인 차량도 경매에 올릴 수 있나요?");
        form.button.performClick();
        assertEquals("제목은 3글자 이상 입력해주세요.", ShadowToast.getTextOfLatestToast());
        form.editTitle.setText("견인 문의");
        // Seven characters counting the space and the question mark, three short of ten.
        form.editContent.setText("견인 되나요?");
        TestDevice.tap(form.button);
        assertEquals("문의 내용은 10글자 이상 입력해주세요.", ShadowToast.getTextOfLatestToast());
        // A second of main-looper time lets any delayed work run, so the check that no write
        // request reached the server means something.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(server.received.stream().noneMatch(r -> r.startsWith("JoinsCom0501Write")));
    }

    @Test
    public void leavingWithTextTypedAsksFirst() {
        QnaWriteActivity write = Robolectric.buildActivity(QnaWriteActivity.class).setup().get();
        ((QnaWriteBinding) write.getBinding()).editTitle.setText("견");
        // With any typed text, closing shows a confirm dialog instead of finishing.
        write.closeScreen();
        assertFalse(write.isFinishing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("페이지를 나가면 입력한 내용이 사라집니다.\n그래도 나가시겠습니까?"));
        // Only pressing the dialog's confirm button finishes the screen.
        dialog.findViewById(kr.co.fenrelio.joinsauto.R.id.confirm_button).performClick();
        assertTrue(write.isFinishing());
    }
}
