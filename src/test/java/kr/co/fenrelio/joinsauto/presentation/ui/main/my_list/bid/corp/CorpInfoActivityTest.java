/*
 * Robolectric tests for CorpInfoActivity, the profile of the dealer who bought a car. The profile
 * is reached as in use: the test opens sold car 5, taps its buyer's name and builds the profile
 * from the intent that tap started. The tests check the dealer card, the JoinsCus0107 request for
 * that buyer, that a tapped row opens its car, and that the list asks for the next page at its end
 * and stops after the last one.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemListFragment;

import binding.CarInfoBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The buyer's dealer profile (issue 7): its card and the paged list of the cars it bought. */
@RunWith(RobolectricTestRunner.class)
public class CorpInfoActivityTest {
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

    /** The sold car's screen, and a tap on its buyer's name. */
    private Intent buyerOfCar5() {
        // The buyer's name arrives with the car's data, so the click waits until the name is
        // shown.
        CarInfoActivity car = TestDevice.openCar(5);
        CarInfoBinding b = (CarInfoBinding) car.getBinding();
        idleUntil(() -> b.corpNameText.getText().length() > 0);
        b.corpNameText.performClick();
        return shadowOf(car).getNextStartedActivity();
    }

    /**
     * Finds the list fragment among the activity's fragments; it returns null until the fragment
     * is added, so callers check for null.
     */
    private static ItemListFragment list(CorpInfoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemListFragment) {
                return (ItemListFragment) f;
            }
        }
        return null;
    }

    /**
     * Counts JoinsCus0107 requests for the given page number.
     */
    private long pages(int page) {
        return TestDevice.requests(server, "JoinsCus0107", "page=" + page);
    }

    @Test
    public void theProfileShowsTheDealerAndTheCarsItBoughtAndATapOpensOne() {
        CorpInfoActivity profile = Robolectric.buildActivity(CorpInfoActivity.class, buyerOfCar5()).setup().get();
        idleUntil(() -> list(profile) != null && list(profile).binding != null
                && list(profile).binding.recyclerView.getAdapter().getItemCount() == 2);
        // One more idle lets the rows and the card finish drawing before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = String.join(" ", texts(profile.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("서울폐차산업") && shown.contains("서울 강서구") && shown.contains("친절 상담"));
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCus0107 ") && r.contains("buyerMId=dealer1")));

        list(profile).binding.recyclerView.getChildAt(0).performClick();
        Intent car = shadowOf(profile).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("corp_info", car.getStringExtra("from_flag"));
        // The list holds cars 5 and 8; the test does not fix their order, so either may be the
        // first row.
        assertTrue(car.getIntExtra("m_no", 0) == 5 || car.getIntExtra("m_no", 0) == 8);
    }

    @Test
    public void theListAsksForTheNextPageAtItsEndUntilTheLast() {
        JsonArray cars = server.store().getAsJsonArray("cars");
        // 22 copies of car index 4, with m_no 200 to 221, make 24 cars for the dealer: 20 on page
        // 1 and 4 on page 2.
        for (int n = 200; n < 222; n++) {
            JsonObject sold = cars.get(4).getAsJsonObject().deepCopy();
            sold.addProperty("m_no", n);
            cars.add(sold);
        }
        CorpInfoActivity profile = Robolectric.buildActivity(CorpInfoActivity.class, buyerOfCar5()).setup().get();
        idleUntil(() -> list(profile) != null && list(profile).binding != null
                && list(profile).binding.recyclerView.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list(profile).binding.recyclerView;

        TestDevice.scrollToEnd(rows);
        idleUntil(() -> rows.getAdapter().getItemCount() == 24);
        // Exactly one page-2 request: reaching the end asks once and not repeatedly.
        assertEquals(1, pages(2));
        assertEquals(24, rows.getAdapter().getItemCount());

        TestDevice.scrollToEnd(rows);
        TestDevice.idleFor(1500);
        // Page 2 had fewer than 20 cars, so scrolling to the end again must not ask for page 3.
        assertEquals(0, pages(3));
    }
}
