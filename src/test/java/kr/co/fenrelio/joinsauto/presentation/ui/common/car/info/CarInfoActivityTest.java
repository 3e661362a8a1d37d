/*
 * Exercises the car detail screen against the stub server's data. Tests move a car's auction
 * window in the server's in-memory store relative to the current time. They then open
 * CarInfoActivity with an m_no and a mode, wait for the header title to fill, and check the texts,
 * what is shown, the intents started and the requests logged. Setup signs the device in and copies
 * the first member's dealer-choice minutes into the preferences the screen reads, which must
 * happen before any activity is built. The download test registers a provider under the MediaStore
 * authority that keeps its files in the cache directory, then compares the saved file byte for
 * byte with what the server serves.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.car.info;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.CarImageListBinding;
import binding.CarInfoBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.image.CarImageListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;

import app.api.ServerUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Car detail (issue 6): the listing in sell mode with its auction state, parts mode, the refresh broadcast. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.startServer();
        context = TestDevice.signIn();
        // The main screen keeps the member's dealer-choice time as the car screen reads it.
        String minutes = server.store().getAsJsonArray("members").get(0).getAsJsonObject().get("auc_dealer_select_time").getAsString();
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit()
                .putString("AUC_SELECT_DEALER_TIMER", minutes).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Formats the current time plus offsetMinutes in the default locale and time zone, in the same
     * form written into the car records. For example, -60 gives one hour ago. The product is
     * computed as a long, so large offsets cannot overflow int.
     */
    static String at(long offsetMinutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + offsetMinutes * 60000));
    }

    /**
     * A linear search of the store's cars by m_no. The object returned is the one inside the
     * store, so changes made to it show up in later server replies; the test fails if no car has
     * that number.
     */
    private JsonObject car(int no) {
        for (JsonElement e : server.store().getAsJsonArray("cars")) {
            if (e.getAsJsonObject().get("m_no").getAsInt() == no) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no car " + no);
    }

    /** Sets car no's auction to run from start to end minutes from now. */
    private void auction(int no, long start, long end) {
        // Both dates are taken from the moment of the call; auction(2, -60, 60) means the auction
        // began an hour ago and ends an hour from now.
        car(no).addProperty("aucSDate", at(start));
        car(no).addProperty("aucDate", at(end));
    }

    /**
     * The mode extra picks which layout the screen uses.
     */
    private CarInfoActivity open(int no, String mode) {
        Intent intent = new Intent(context, CarInfoActivity.class).putExtra("m_no", no).putExtra("mode", mode);
        CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, intent).setup().get();
        // The title is filled only once the car's data is bound, so this waits up to 10 s for the
        // load. The following idle then runs anything posted during binding.
        idleUntil(() -> title(activity).length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(CarInfoActivity activity) {
        return binding(activity).header.binding.title.getText().toString();
    }

    private static CarInfoBinding binding(CarInfoActivity activity) {
        return (CarInfoBinding) activity.getBinding();
    }

    @Test
    public void aLiveAuctionShowsTheCarItsBidsAndATickingCountdown() {
        // A window from an hour ago to an hour ahead makes car 2 live. The remaining time, just
        // under an hour, must read 58 or 59 minutes with any number of seconds.
        auction(2, -60, 60);
        CarInfoActivity activity = open(2, "sell");
        CarInfoBinding b = binding(activity);
        List<String> shown = texts(b.getRoot());

        assertEquals("34나5678", title(activity));
        assertTrue(shown.toString(), shown.contains("모닝") && shown.contains("서울 강남구") && shown.contains("1.0 기본형"));
        assertEquals("견적확인하기", b.actionButton.getText().toString());
        assertTrue(b.countText.getText().toString(), b.countText.getText().toString().contains("2"));
        String first = b.tvTimer.getText().toString();
        assertTrue(first, first.matches("0시간 5[89]분 \\d+초 남음"));
        // The text must change while only the looper clock and wall time advance, which shows the
        // countdown ticking by itself.
        idleUntil(() -> !b.tvTimer.getText().toString().equals(first));
        assertNotEquals(first, b.tvTimer.getText().toString());
        // Passes only if the screen sent a JoinsCom0104 read carrying m_no=2 for this car.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0104") && r.contains("m_no=2")));

        b.actionButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BidListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("m_no", 0));
    }

    @Test
    public void partsModeShowsThePartsCarAndItsCallButtonDialsTheDealer() {
        // Built by hand instead of through open so it can add corp_tel, the number the call button
        // is expected to dial.
        Intent intent = new Intent(context, CarInfoActivity.class).putExtra("m_no", 1).putExtra("mode", "parts")
                .putExtra("corp_tel", "0212345678");
        CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, intent).setup().get();
        idleUntil(() -> title(activity).length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        CarInfoBinding b = binding(activity);

        assertEquals("45자1111", title(activity));
        // In parts mode the car is read with JoinsCom0205 keyed by pc_no, not with the m_no read
        // used in sell mode.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0205") && r.contains("pc_no=1")));
        assertTrue(b.partsLayout.isShown());
        // Besides hiding the sell layout, parts mode disables the refresh layout, so a pull cannot
        // reload it.
        assertTrue(!b.sellLayout.isShown() && !b.refreshLayout.isEnabled());
        assertEquals("전화하기", b.actionButton.getText().toString());
        b.actionButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0212345678"), dial.getData());
    }

    @Test
    public void thePhotoButtonOpensThePhotoListOfTheCarsImages() {
        // A start an hour from now leaves car 1 waiting; 1 / 2 means the pager is on the first of
        // its two images.
        auction(1, 60, 120);
        CarInfoActivity activity = open(1, "sell");
        CarInfoBinding b = binding(activity);
        assertEquals("1 / 2", b.pageIndicator.getText().toString());

        b.imageButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarImageListActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> images = next.getStringArrayListExtra("car_images");
        assertEquals(2, images.size());
        // Each entry is a longer string that contains the stored image path, so only containment
        // is checked.
        assertTrue(images.get(0), images.get(0).contains("user1/car1_a.jpg"));
        // The photo list is built from the captured intent, which checks that what the car screen
        // passed is enough to show both images and the car number.
        CarImageListActivity list = Robolectric.buildActivity(CarImageListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((CarImageListBinding) list.getBinding()).rv.getAdapter().getItemCount());
        assertTrue(texts(list.getWindow().getDecorView()).contains("12가3456"));
    }

    @Test
    public void eachAuctionStateShowsItsTitleBadgeAndAction() {
        // One test walks every state. Car 1 is waiting, and car 3's auction ended an hour ago,
        // which is the dealer-choice case. Cars 4, 5 and 6 keep their stored data and show
        // reserved, sold and ended.
        auction(1, 60, 120);
        CarInfoBinding waiting = binding(open(1, "sell"));
        assertEquals("경매대기", waiting.messageText.getText().toString());
        assertEquals(List.of("경매대기"), texts(waiting.badgeLayout));
        assertTrue(!waiting.actionButton.isShown());

        auction(3, -240, -60);
        CarInfoActivity choosing = open(3, "sell");
        assertEquals("거래할 업체를 선택해주세요.", binding(choosing).messageText.getText().toString());
        assertEquals("입찰 업체 보기", binding(choosing).actionButton.getText().toString());
        binding(choosing).actionButton.performClick();
        assertEquals(BidListActivity.class.getName(), shadowOf(choosing).getNextStartedActivity().getComponent().getClassName());

        CarInfoBinding reserved = binding(open(4, "sell"));
        assertEquals("거래가 진행중입니다.", reserved.messageText.getText().toString());
        assertTrue(reserved.reserveLayout.isShown());

        CarInfoActivity sold = open(5, "sell");
        CarInfoBinding b = binding(sold);
        assertEquals("판매가 완료되었습니다.", b.messageText.getText().toString());
        assertTrue(b.buyerLayout.isShown() && b.docLayout.isShown());
        assertEquals("서울폐차산업", b.corpNameText.getText().toString());
        // On a sold car the action opens the review screen with both the bid and the car as
        // extras, and tapping the buyer's name opens the dealer's page.
        b.actionButton.performClick();
        Intent review = shadowOf(sold).getNextStartedActivity();
        assertEquals(ReviewWriteActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.hasExtra("bid_info") && review.hasExtra("car_info"));
        b.corpNameText.performClick();
        Intent dealer = shadowOf(sold).getNextStartedActivity();
        assertEquals(CorpInfoActivity.class.getName(), dealer.getComponent().getClassName());

        CarInfoBinding ended = binding(open(6, "sell"));
        assertEquals("경매가 종료되었습니다.", ended.messageText.getText().toString());
        assertTrue(!ended.actionButton.isShown());
    }

    @Test
    public void thePushRefreshReloadsOnlyTheCarItNamesAndAPullReloadsIt() throws Exception {
        auction(2, -60, 60);
        CarInfoActivity activity = open(2, "sell");
        // Counts car 2's reads after it has loaded, so the later checks are relative and any reads
        // made during loading do not matter.
        int asked = reads(2);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        // A refresh for car 3 must not reload car 2. The 1.5 s wait gives a wrongly triggered read
        // time to be logged before the count is compared.
        broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_UI").putExtra("extra_message", "refreshCarInfoView/3"));
        TestDevice.idleFor(1500);
        assertEquals(asked, reads(2));

        broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_UI").putExtra("extra_message", "refreshCarInfoView/2"));
        // The broadcast for car 2 must add exactly one read, not several.
        idleUntil(() -> reads(2) > asked);
        assertEquals(asked + 1, reads(2));

        SwipeRefreshLayout pull = binding(activity).refreshLayout;
        // pull calls the listener as the gesture would; the wait ends when the screen clears the
        // refreshing state after its reload.
        TestDevice.pull(pull);
        idleUntil(() -> !pull.isRefreshing());
        assertEquals(asked + 2, reads(2));
        assertTrue(ShadowToast.showedToast("새로고침 되었습니다"));
    }

    /** Stands in for the system MediaStore, which Robolectric lacks: each inserted row is a file in the cache. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Stores nothing and returns the collection URI with the display name appended as its last
         * segment, which is all openFile needs to find the file.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return uri.buildUpon().appendPath(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment names a file in the app's cache directory. A write mode such
            // as w creates it, so the saved document can be read back from there.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * The download uses only insert and openFile; the remaining operations return empty
         * results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theOwnerDownloadsTheSoldCarsDocumentIntoDownloads() throws Exception {
        // Registering under MediaStore.AUTHORITY sends the screen's MediaStore inserts and opens
        // to this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        CarInfoBinding b = binding(open(5, "sell"));
        assertTrue(b.docLayout.isShown());
        b.downloadButton.performClick();
        // A toast appears whether the download succeeds or fails, so its text is checked next to
        // tell which.
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("다운로드가 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        // The name is fixed text for this car followed by an 8-digit date and a 6-digit time, and
        // exactly one such file must exist.
        File[] saved = context.getCacheDir().listFiles((dir, name) -> name.matches("예시상사_90마5678_말소증_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(1, saved.length);
        // The expected bytes are fetched live from the stub server at the URL the app builds for
        // user1/doc5.jpg.
        try (InputStream served = new URL(ServerUrls.imageUrl("user", "user1/doc5.jpg")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }

    /**
     * Counts logged JoinsCom0104 requests with m_no=no. The match requires [{ ] before and [,}]
     * after, so m_no=2 does not also count m_no=20.
     */
    private int reads(int no) {
        return (int) TestDevice.requests(server, "JoinsCom0104", "m_no=" + no);
    }
}
