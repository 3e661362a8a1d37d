/*
 * Adds dealers in one region to the stub, then opens the dealer list for a model and region. It
 * checks the first page of 20 cards, the region title and count, and the JoinsCom0204 request that
 * was sent. Scrolling to the end loads the second page, which brings the list to 25. The first
 * card's button then opens the dealer info screen with the model number and that dealer as a
 * parcelable extra.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityDealerListBinding;
import binding.ButtonCardBinding;

import com.google.gson.JsonObject;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The dealer list of a region: paged dealer cards; a card's button opens the dealer's info. */
@RunWith(RobolectricTestRunner.class)
public class DealerListActivityTest {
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

    @Test
    public void pagesOfDealerCardsAndACardOpensTheDealer() {
        // 24 more 서울 dealers with a car of model 101: 25 in all, two pages of 20.
        for (int i = 10; i < 34; i++) {
            JsonObject d = server.store().getAsJsonArray("dealers").get(0).getAsJsonObject().deepCopy();
            d.addProperty("corp_id", "dealer" + i);
            d.addProperty("corp_name", "부품상" + i);
            server.store().getAsJsonArray("dealers").add(d);
            JsonObject car = server.store().getAsJsonArray("partsCars").get(0).getAsJsonObject().deepCopy();
            car.addProperty("pc_no", 100 + i);
            car.addProperty("pc_mId", "dealer" + i);
            server.store().getAsJsonArray("partsCars").add(car);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerListActivity.class)
                .putExtra("bo_no", "101").putExtra("area", "서울").putExtra("count", "25");
        DealerListActivity activity = Robolectric.buildActivity(DealerListActivity.class, intent).setup().get();
        ActivityDealerListBinding b = (ActivityDealerListBinding) activity.getBinding();
        RecyclerView list = b.recyclerView;
        idleUntil(() -> list.getChildCount() > 0);

        assertEquals(20, list.getAdapter().getItemCount());
        // The area extra is expected to be shown as the full region name.
        assertTrue(texts(b.getRoot()).toString(), texts(b.getRoot()).contains("서울특별시"));
        assertTrue(b.countView.getText().toString().contains("25"));
        assertTrue(server.received.toString(), server.received.stream()
                .anyMatch(r -> r.startsWith("JoinsCom0204 ") && r.contains("boNo=101") && r.contains("corpArea=서울") && r.contains("page=1")));

        // Scrolled down as a finger does, a little at a time, to the end of the list.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 20; i++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleUntil(() -> list.getAdapter().getItemCount() > 20);
        // 25 = the 20 on page 1 plus the 5 left for page 2.
        assertEquals(server.received.toString(), 25, list.getAdapter().getItemCount());

        // The list is scrolled back to the top so that the first card's view holder is bound again
        // before it is read.
        list.scrollToPosition(0);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The row's view is bound with the card layout to reach its button and caption.
        ButtonCardBinding card = ButtonCardBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        card.button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DealerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("bo_no"));
        JoinsCom0204Dto dealer = next.getParcelableExtra("dealer_info");
        // The caption shown on the card must match the corp name of the dealer that is passed on.
        assertEquals(card.captionText.getText().toString(), dealer.getCorpName());
    }
}
