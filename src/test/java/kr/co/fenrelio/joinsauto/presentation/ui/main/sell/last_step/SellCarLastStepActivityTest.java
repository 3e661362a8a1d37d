/*
 * Robolectric tests drive the last sell step against a stub server started before each test and
 * stopped after it. open builds the activity with the extras step 3 sets, pickPhotos goes through
 * the add tile and hands picked Uris to the activity's callback, uploads counts the stub's
 * JoinsCom0400 requests, and submit taps the next button and returns the toast it causes. The
 * tests check that each picked photo is uploaded and can be deleted, that the agree box and the
 * photos are checked before anything is registered, and the car record the server keeps. They also
 * check the return to the main screen, a tile held in its uploading state by the view model's
 * upload lock, and a failed upload retried from its tile.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainPagerAdapter;
import app.mycar.CarListFragment;

import binding.FragmentMyCarListBinding;
import binding.MainActivityBinding;
import binding.SellBinding;
import binding.SellCarLastStepBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import kotlinx.coroutines.sync.Mutex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Step 4: photos from the pick sheet uploaded one by one, the agree box, and the registration the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class SellCarLastStepActivityTest {
    private StubServer server;
    private Context context;
    private SellCarLastStepActivity activity;
    private SellCarLastStepBinding screen;

    @Before
    public void open() throws Exception {
        // Each test gets a fresh server; the context signIn returns is reused for the intent and
        // for the resource Uri in photo.
        server = TestDevice.startServer();
        context = TestDevice.signIn();
        // The extras step 3 puts.
        Intent intent = new Intent(context, SellCarLastStepActivity.class).putExtra("cs_no", "1")
                .putExtra("area_sido", "경기").putExtra("area_sigungu", "성남시").putExtra("ap_flag", "N")
                .putExtra("drive_flag", "Y").putExtra("non_drive_detail", "").putExtra("early_s_crap_flag", "N")
                .putExtra("over_age_flag", "N");
        // setup() runs the activity through create, start and resume, so its binding and tiles
        // exist before any test touches them.
        activity = Robolectric.buildActivity(SellCarLastStepActivity.class, intent).setup().get();
        screen = (SellCarLastStepBinding) activity.getBinding();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String submit() {
        // Clearing the toasts first means the wait below can only end on a toast caused by this
        // tap, not on one from an earlier submit.
        ShadowToast.reset();
        tap(screen.btnNextStep);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A photo as the gallery hands it over. A picture of the app's own resources: under Robolectric a file or
     * content Uri can't be shown in the tile (ImageView.setImageURI closes a file descriptor by reflection
     * into java.io, which the test JVM does not open), a resource Uri can.
     */
    private Uri photo() {
        return Uri.parse("android.resource://" + context.getPackageName() + "/drawable/icon_no_profile");
    }

    /** Taps the add tile, then picks the photos in the sheet's gallery. */
    private void pickPhotos(Uri... uris) {
        // The first child only comes once the list is laid out; with no photo picked yet it is the
        // tile that opens the pick sheet, as the dialog check below confirms.
        idleUntil(() -> screen.recyclerView.getChildCount() > 0);
        tap(screen.recyclerView.getChildAt(0));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("selectPutImageDialog"));
        // The sheet is open, but the gallery itself is skipped: the Uris go straight to the
        // callback the sheet would call after a pick.
        activity.onImagesPicked.invoke(Arrays.asList(uris));
    }

    private long uploads() {
        // In these tests each picked photo or retry sends one such request, so the count equals
        // the number of upload attempts.
        return TestDevice.requests(server, "JoinsCom0400");
    }

    @Test
    public void photosAreUploadedAndTheRegistrationIsKept() throws Exception {
        pickPhotos(photo(), photo(), photo());
        // The paths fill in as uploads finish, so the upload count is only checked once all three
        // are there.
        idleUntil(() -> activity.getViewModel().getImagePaths().size() == 3);
        assertEquals(3, uploads());
        // A tile's delete button takes its photo out.
        List<String> before = new ArrayList<>(activity.getViewModel().getImagePaths());
        tap(screen.recyclerView.getChildAt(0).findViewById(R.id.photo_delete_button));
        idleUntil(() -> activity.getViewModel().getImagePaths().size() == 2);
        // The two remaining paths are among the three from before, so the delete removed one and
        // added none.
        assertTrue(before.containsAll(activity.getViewModel().getImagePaths()));
        List<String> names = new ArrayList<>(activity.getViewModel().getImagePaths());
        // The tile's picture: the upload, where the tile reads it.
        for (String name : names) {
            HttpURLConnection tile = (HttpURLConnection) new URL(server.baseUrl() + "images/temp/" + name).openConnection();
            assertEquals(200, tile.getResponseCode());
            assertEquals("image/jpeg", tile.getContentType());
        }

        // Photos are uploaded but the agree box is not checked yet, so the registration is refused
        // with the check message.
        assertEquals("등록 확인 내용을 체크해주세요", submit());
        tap(screen.checkBox);
        screen.remarksInput.setText("타이어 교체 필요");
        assertEquals("차량 등록을 완료하였습니다.", submit());

        JsonArray cars = server.store().getAsJsonArray("cars");
        // The newest entry of the store's car list is the one this submit registered.
        JsonObject car = cars.get(cars.size() - 1).getAsJsonObject();
        assertEquals(1, car.get("csNo").getAsInt());
        // The uploaded names are joined with "##" in list order, so names a and b are sent as
        // "a##b".
        assertEquals(String.join("##", names), car.get("imgName").getAsString());
        assertEquals("타이어 교체 필요", car.get("etcMemo").getAsString());
        // The district comes from the area_sigungu extra given in open.
        assertEquals("성남시", car.get("areaGugun").getAsString());

        // Back on the main screen: the HOME tab, the SELL tab's inputs cleared.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager2 pager = main.get().findViewById(R.id.pager);
        pager.setCurrentItem(0, false);
        idleUntil(() -> ((MainPagerAdapter) pager.getAdapter()).fragments.get(0).binding != null);
        SellBinding sell = (SellBinding) ((MainPagerAdapter) pager.getAdapter()).fragments.get(0).binding;
        // Text typed into the SELL tab, page 0, so that the clearing on return can be seen.
        sell.carNumberInput.setText("12가3456");
        main.newIntent(back);
        // Delivering the intent moves the pager to page 2, the HOME tab.
        idleUntil(() -> pager.getCurrentItem() == 2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("", sell.carNumberInput.getText().toString());

        // MY_LIST, tab "경매 대기", pulled: the new car beside the waiting one of the data file.
        BottomNavigationView bar = ((MainActivityBinding) main.get().getBinding()).bottomNavigation;
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        CarListFragment myList = TestDevice.tab(main.get(), 1);
        idleUntil(() -> myList.getView() != null && TestDevice.page(main.get(), 0) != null);
        ((FragmentMyCarListBinding) myList.binding).carListView.binding.filterPager.setCurrentItem(0);
        RecyclerView list = TestDevice.page(main.get(), 0).binding.recyclerView;
        // Before the pull the list still holds only the data file's waiting car; the refresh
        // brings in the new one.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        TestDevice.pull(TestDevice.page(main.get(), 0).binding.refreshLayout);
        // The child count is awaited too, so the row texts read below are laid out for both cars.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = String.join(" ", TestDevice.texts(list));
        assertTrue(shown, shown.matches(".*성남시 현대 아반떼 1.6 기본형 2012 .*"));
    }

    @Test
    public void aPhotoShowsInItsTileWhileItUploads() {
        // The test takes the upload lock itself (no owner), so the upload waits and the tile stays
        // in its uploading state.
        Mutex uploadLock = activity.getViewModel().uploadLock;
        assertTrue(uploadLock.tryLock(null));
        pickPhotos(photo());
        // Two children: the photo's tile and the add tile.
        idleUntil(() -> screen.recyclerView.getChildCount() == 2);
        // A short idle lets the tile bind its picture before its views are checked.
        TestDevice.idleFor(200);
        View tile = screen.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.photo_loading).getVisibility());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.photo_image).getVisibility());
        // Releasing the lock lets the waiting upload finish and its path appear.
        uploadLock.unlock(null);
        idleUntil(() -> activity.getViewModel().getImagePaths().size() == 1);
    }

    @Test
    public void withoutAnUploadedPhotoNothingIsSent() {
        tap(screen.checkBox);
        assertEquals("차량 이미지를 1장이상 등록해주세요", submit());
        // The photo check stops the submit before any SellCarRegister request reaches the server.
        assertTrue(server.received.stream().noneMatch(r -> r.startsWith("SellCarRegister")));
    }

    @Test
    public void aFailedUploadBlocksTheRegistrationUntilItsTileIsTappedToRetry() {
        JsonObject member = server.store().getAsJsonArray("members").get(0).getAsJsonObject();
        // The stored member's key no longer matches the signed-in one, so the upload fails: one
        // request is made and no path is kept.
        member.addProperty("mKey", "expired");
        pickPhotos(photo());
        // An empty uploadingIds means the attempt has ended, so the empty path list is the
        // failure's result.
        idleUntil(() -> uploads() == 1 && activity.getViewModel().uploadingIds.isEmpty());
        assertTrue(activity.getViewModel().getImagePaths().isEmpty());
        tap(screen.checkBox);
        // The agree box is checked and the failed photo blocks the submit with its own message.
        assertEquals("업로드에 실패한 파일이 있습니다.\n다시 업로드하거나 삭제해주세요", submit());

        // With the key restored, the retry below can succeed.
        member.addProperty("mKey", "key-user1");
        // The failed photo's tile is the first child; tapping it uploads it again, which makes the
        // second request.
        tap(screen.recyclerView.getChildAt(0));
        idleUntil(() -> activity.getViewModel().getImagePaths().size() == 1);
        assertEquals(2, uploads());
        assertEquals("차량 등록을 완료하였습니다.", submit());
    }
}
