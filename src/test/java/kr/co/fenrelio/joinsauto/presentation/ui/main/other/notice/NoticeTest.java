/*
 * Robolectric tests for the notice list and a notice's content. The list must start nothing by
 * itself; a tapped row opens the content with its int id, and a push's String id opens that
 * content at once. The content test checks the title, the HTML body loaded into the WebView, the
 * two attachment rows, and the download enqueued when an attachment is tapped.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.NoticeContentBinding;
import binding.RecyclerPageBinding;

import java.util.List;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import stubserver.StubServer;

/** The notice list, a notice's content and its attachments downloaded on tap. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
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

    @Test
    public void theListOpensANoticeAndAPushsIdOpensItDirectly() {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = ((RecyclerPageBinding) list.getBinding()).recyclerView;
        idleUntil(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows).containsAll(List.of("서비스 점검 안내", "경매 시간 변경 안내")));
        // Opened without a notice_id, the list starts no other screen.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeContentActivity.class.getName(), open.getComponent().getClassName());
        // The second row is notice 1, passed as an int extra.
        assertEquals(1, open.getIntExtra("notice_id", -1));

        Intent push = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtra("notice_id", "2");
        NoticeListActivity pushed = Robolectric.buildActivity(NoticeListActivity.class, push).setup().get();
        // The push gives the id as the String "2"; the list starts the content screen with it as
        // the int 2.
        assertEquals(2, shadowOf(pushed).getNextStartedActivity().getIntExtra("notice_id", -1));
    }

    @Test
    public void aNoticeShowsItsBodyAndDownloadsAnAttachmentOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeContentActivity.class).putExtra("notice_id", 2);
        NoticeContentActivity notice = Robolectric.buildActivity(NoticeContentActivity.class, intent).setup().get();
        NoticeContentBinding binding = (NoticeContentBinding) notice.getBinding();
        RecyclerView files = binding.noticeList;
        // Waits for the two attachment rows of notice 2.
        idleUntil(() -> files.getChildCount() == 2);
        assertTrue(texts(binding.getRoot()).containsAll(List.of("경매 시간 변경 안내", "auction_time.pdf", "auction_map.png")));
        // The body is shown by loading HTML into the WebView, so the test reads the data last
        // passed to loadDataWithBaseURL.
        assertTrue(shadowOf(binding.webView).getLastLoadDataWithBaseURL().data.contains("경매는 매일 09:00~18:00에 진행됩니다."));

        // Tapping the second attachment must enqueue a system download of that file from the
        // server's files path.
        files.getChildAt(1).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) notice.getSystemService(Context.DOWNLOAD_SERVICE));
        idleUntil(() -> downloads.getRequestCount() > 0);
        assertEquals(server.baseUrl() + "files/notice/auction_map.png",
                shadowOf(downloads.getRequest(0)).getUri().toString());
        // The content screen loads the notice through JoinsCom0501Detail with uid=2.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0501Detail ") && r.contains("uid=2")));
    }
}
