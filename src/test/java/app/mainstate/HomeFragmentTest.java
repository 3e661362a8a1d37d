/*
 * Signs in against the stub server, opens MainActivity on tab 2 and waits until the home
 * fragment's auction and parts lists have rows. Some values come from the stub data: list sizes,
 * banner counter, status counts and the red dot. Others are driven by hand: reloadAuctionCars
 * re-sends the ongoing-cars data and sendParts replaces the parts data in the main view model's
 * LiveData. prefs writes the IS_NOW_AUC and REFRESH_TIME values that the auction title and
 * countdown read. Every helper idles the main looper, so the observers have run before the
 * assertions.
 */
package app.mainstate;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Idle;
import app.ui.Loaded;

import banner.BannerFragment;

import binding.FragmentHomeBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0200Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** HOME tab (issue 5): the auction cars with their title and countdown, the banner counter, the counts, the NEW badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void openTheHomeTab() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = TestDevice.tab(activity, 2);
        // The && chain short-circuits, so adapterAll1 is only read once the view exists and the
        // adapter is non-null.
        idleUntil(() -> home.getView() != null && home.adapterAll1 != null
                && home.adapterAll1.getItemCount() > 0 && home.adapterParts.getItemCount() > 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private FragmentHomeBinding screen() {
        return (FragmentHomeBinding) home.binding;
    }

    private Context prefs(String nowAuc, String refreshTime) {
        Context context = activity;
        // commit writes the preferences before returning, so the reload that follows reads the new
        // values.
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit()
                .putString("IS_NOW_AUC", nowAuc).putString("REFRESH_TIME", refreshTime).commit();
        return context;
    }

    /** The ongoing-auction list sent again through the main screen's flow, as a reload would. */
    private void reloadAuctionCars() {
        // The current Loaded value is sent again, as a new list copy, after an Idle. The observer
        // therefore sees a fresh emission rather than the object it already shows.
        Object loaded = ((Loaded) home.getMainViewModel()._ongoingCars.getValue()).data;
        home.getMainViewModel()._ongoingCars.setValue(Idle.INSTANCE);
        home.getMainViewModel()._ongoingCars.setValue(new Loaded(new ArrayList<>((List) loaded)));
        // Idling the main looper runs the pending observer and view updates before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCarsBannersCountsAndOpensATappedCar() {
        // sortCode 1-1: the cars on auction now (m_no 2 and 7); my auction cars; the five parts cars.
        assertEquals(2, home.adapterAll1.getItemCount());
        // adapterAll2 holds "my auction cars", and adapterParts holds the five parts cars from the
        // stub data.
        assertEquals(2, home.adapterAll2.getItemCount());
        assertEquals(5, home.adapterParts.getItemCount());
        idleUntil(() -> screen().tvBannerCount.getText().length() > 0);
        // "1 / 2" means the first of two banners is showing.
        assertEquals("1 / 2", screen().tvBannerCount.getText().toString());
        // The first banner's tap opens its page on the server.
        View banner = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BannerFragment && f.getView() != null
                && "내 차 팔기 이벤트".contentEquals(f.getView().getContentDescription())).findFirst().get().getView();
        // A click on the banner described "내 차 팔기 이벤트" must start an intent whose data is the
        // stub's base URL plus rules/terms.html.
        banner.performClick();
        assertEquals(server.baseUrl() + "rules/terms.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // Once the purchase-progress block is visible, each of its three counts (in progress,
        // pending selection, failed) must read "1" from the stub data.
        idleUntil(() -> screen().constPurchaseProgress.getVisibility() == View.VISIBLE);
        assertEquals("1", screen().tvProgressNum.getText().toString());
        assertEquals("1", screen().tvPendingSelectionNum.getText().toString());
        assertEquals("1", screen().tvFailNum.getText().toString());
        idleUntil(() -> screen().viewRedDotAsso.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen().viewRedDotAsso.getVisibility());

        RecyclerView list = screen().rvAll1;
        // The idle lets the RecyclerView lay out its rows before getChildAt(0). The first row is
        // car m_no 7, so a tap must open CarInfoActivity with m_no 7.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("m_no", 0));
    }

    @Test
    public void anAuctionOnNowShowsTheOngoingTitleAndTheCountdown() {
        // A refresh time one hour ahead (3600_000 ms) with IS_NOW_AUC "true" gives the title "진행중인
        // 차량" and a timer ending in "남음".
        String inAnHour = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + 3600_000L));
        prefs("true", inAnHour);
        reloadAuctionCars();
        idleUntil(() -> screen().tvHomeTimer.getVisibility() == View.VISIBLE && screen().tvHomeTimer.getText().length() > 0);
        assertEquals("진행중인 차량", screen().tvAuctionTitle.getText().toString());
        assertTrue(screen().tvHomeTimer.getText().toString(), screen().tvHomeTimer.getText().toString().endsWith("남음"));

        // The same time with IS_NOW_AUC "false" switches the title to "경매 예정 차량". No idleUntil is
        // needed, because reloadAuctionCars already idles.
        prefs("false", inAnHour);
        reloadAuctionCars();
        assertEquals("경매 예정 차량", screen().tvAuctionTitle.getText().toString());
    }

    /**
     * Copies the first dates.length loaded parts cars through a Gson JSON tree and overrides
     * pc_inputDate on each. This builds new DTOs without setters. The loaded list must hold at
     * least as many cars as dates are given.
     */
    private List<JoinsCom0200Dto> partsInputOn(String... dates) {
        Gson gson = new Gson();
        List<JoinsCom0200Dto> loaded = (List<JoinsCom0200Dto>) ((Loaded) home.getMainViewModel()._partsCars.getValue()).data;
        List<JoinsCom0200Dto> out = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            JsonElement json = gson.toJsonTree(loaded.get(i));
            json.getAsJsonObject().addProperty("pc_inputDate", dates[i]);
            out.add(gson.fromJson(json, JoinsCom0200Dto.class));
        }
        return out;
    }

    private void sendParts(List<JoinsCom0200Dto> parts) {
        home.getMainViewModel()._partsCars.setValue(new Loaded(parts));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNewBadgeShowsForAPartsCarOfTheLastWeekOnly() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // 86400_000 ms is one day, so these dates are 30, 10 and 2 days before now.
        String monthAgo = day.format(new Date(System.currentTimeMillis() - 30L * 86400_000L));
        String tenDaysAgo = day.format(new Date(System.currentTimeMillis() - 10L * 86400_000L));
        String twoDaysAgo = day.format(new Date(System.currentTimeMillis() - 2L * 86400_000L));

        // Both cars are older than a week, so no NEW badge is shown. Swapping in a car from 2 days
        // ago makes the badge visible.
        sendParts(partsInputOn(monthAgo, tenDaysAgo));
        assertEquals(View.GONE, screen().partsNewBadge.getVisibility());

        sendParts(partsInputOn(monthAgo, twoDaysAgo));
        assertEquals(View.VISIBLE, screen().partsNewBadge.getVisibility());
        assertTrue(texts(screen().rvParts).size() > 0);
    }
}
