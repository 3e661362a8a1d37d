/*
 * Opens the dealer info screen with a dealer as a parcelable extra plus a model number. It checks
 * the card texts, the dial intent from the card button, and three tabs of cars, each loaded by a
 * JoinsCom0205List request of its own type. The first tab holds one car, the second a first page
 * of 20 that grows to 22 once scrolled to its end, and a car in the third opens its detail in
 * parts mode. A second test fires two tab loads at once through the view model and checks that
 * both results stay in its page map.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemListFragment;
import app.parts.paging.DealerInfoViewModel;

import binding.DealerInfoBinding;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A dealer's info: the card with its dial button, three paged tabs of the dealer's cars, a car opens its detail in parts mode. */
@RunWith(RobolectricTestRunner.class)
public class DealerInfoActivityTest {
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

    /**
     * Returns -1 while the tab's fragment or adapter does not exist yet, so idleUntil conditions
     * stay false instead of failing on null.
     */
    private int count(DealerInfoActivity activity, int position) {
        ItemListFragment tab = TestDevice.page(activity, position);
        return tab == null || tab.adapter == null ? -1 : tab.adapter.getItemCount();
    }

    private static DealerInfoActivity open() {
        // The phone number given here is what the dial intent and the car detail's corp_tel extra
        // are checked against.
        JoinsCom0204Dto dealer = new JoinsCom0204Dto("dealer1", "서울폐차산업", "0212345678", "서울", "강서구", "친절 상담", "dealer1.png", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerInfoActivity.class)
                .putExtra("dealer_info", dealer).putExtra("bo_no", "101");
        return Robolectric.buildActivity(DealerInfoActivity.class, intent).setup().get();
    }

    @Test
    public void theDealersCardDialAndTabsOfCars() {
        // dealer1 (서울) has two parts cars in the data file, one of model 101 and one of 201; 20 more of 201 here.
        for (int i = 0; i < 20; i++) {
            // Each copy gets its own pc_no, from 100 to 119, so the stub treats them as distinct
            // cars.
            com.google.gson.JsonObject car = server.store().getAsJsonArray("partsCars").get(1).getAsJsonObject().deepCopy();
            car.addProperty("pc_no", 100 + i);
            server.store().getAsJsonArray("partsCars").add(car);
        }
        DealerInfoActivity activity = open();
        DealerInfoBinding b = (DealerInfoBinding) activity.getBinding();
        // Area and sub-area are expected joined by a space on the card.
        assertTrue(texts(b.dealerCard.getRoot()).toString(), texts(b.dealerCard.getRoot()).contains("서울 강서구"));
        assertTrue(texts(b.dealerCard.getRoot()).contains("서울폐차산업"));

        b.dealerCard.button.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0212345678", dial.getData().toString());

        // Tab 0 loads without being selected; its request must carry the dealer's corpId, type=7
        // and the passed boNo.
        idleUntil(() -> count(activity, 0) == 1);
        assertEquals(1, count(activity, 0));
        assertTrue(server.received.toString(), server.received.stream()
                .anyMatch(r -> r.startsWith("JoinsCom0205List ") && r.contains("corpId=dealer1") && r.contains("type=7") && r.contains("boNo=101")));
        // Selecting tab 1 starts its own load with type=13 and page=1; the first answer fills a
        // page of 20 and the rest wait for a scroll.
        b.carListView.binding.filterTabLayout.getTabAt(1).select();
        idleUntil(() -> count(activity, 1) == 20);
        assertEquals(20, count(activity, 1));
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0205List ") && r.contains("type=13") && r.contains("page=1")));
        // Scrolled down a little at a time to the end: the next page.
        RecyclerView cars = TestDevice.page(activity, 1).binding.recyclerView;
        // At most 100 steps of 100 pixels; the loop ends as soon as the count moves off 20, and
        // idling after each step lets the end-of-list load start.
        for (int i = 0; i < 100 && count(activity, 1) == 20; i++) {
            cars.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleUntil(() -> count(activity, 1) == 22);
        assertEquals(server.received.toString(), 22, count(activity, 1));
        b.carListView.binding.filterTabLayout.getTabAt(2).select();
        idleUntil(() -> count(activity, 2) == 20);
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0205List ") && r.contains("type=14")));

        // Waits both for the third tab's fragment and for its first row to be bound before
        // clicking that row.
        idleUntil(() -> TestDevice.page(activity, 2) != null && TestDevice.page(activity, 2).binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TestDevice.page(activity, 2).binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent car = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), car.getComponent().getClassName());
        // The car opens in parts mode with the dealer's number carried along.
        assertEquals("parts", car.getStringExtra("mode"));
        assertEquals("0212345678", car.getStringExtra("corp_tel"));
    }

    @Test
    public void twoTabsAskedForAtOnceBothKeepTheirCars() {
        DealerInfoActivity activity = open();
        idleUntil(() -> count(activity, 0) == 1);
        DealerInfoViewModel model = activity.getViewModel();
        // Page 1 of tabs 1 and 2 is requested back to back without idling, so both answers are in
        // flight together.
        model.loadPage(1, 1, activity.getMemberKey());
        model.loadPage(2, 1, activity.getMemberKey());
        // (each answer is put into the tabs as they stand when it lands, so neither erases the other)
        idleUntil(() -> ((Map) model.itemsByPage.getValue()).keySet().containsAll(Arrays.asList(0, 1, 2)));
        // The TreeSet sorts the keys so the string comparison does not depend on the map's order.
        assertEquals("[0, 1, 2]", new TreeSet<>(((Map) model.itemsByPage.getValue()).keySet()).toString());
    }
}
