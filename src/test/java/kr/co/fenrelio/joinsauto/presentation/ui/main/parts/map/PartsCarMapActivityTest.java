/*
 * Adds a dealer and a car to the stub, gets the map intent by driving the search result screen,
 * and opens the map screen with it. Badges are found by walking the map layout's text views whose
 * position is set by guidelines. A badge is matched to a region when both of its guideline
 * percents equal that region's ratios in the region table. The test checks three badges with their
 * dealer counts and the total, then checks that tapping a badge opens the dealer list with the
 * model, region and count.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map;

import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.handlers.RegionTable;

import binding.ActivityPartsCarMapBinding;

import core.RegionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result.PartsCarSearchResultActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The map by region: a count badge per region placed by the region table, a tap opens that region's dealers. */
@RunWith(RobolectricTestRunner.class)
public class PartsCarMapActivityTest {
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
     * Reads the guide percent of the guideline with that id; each badge is positioned through two
     * such guidelines.
     */
    private static float percent(ConstraintLayout layout, int id) {
        return ((ConstraintLayout.LayoutParams) ((Guideline) layout.findViewById(id)).getLayoutParams()).guidePercent;
    }

    @Test
    public void badgesShowTheStubsCountsWhereTheRegionTablePutsThemAndOpenTheDealers() {
        // Model 101 (아반떼): one dealer each in 서울, 경기 and 부산 in the data file; one more in 서울 here.
        server.store().getAsJsonArray("dealers").add(com.google.gson.JsonParser.parseString(
                "{\"corp_id\":\"dealer9\",\"corp_name\":\"강남부품\",\"corp_tel\":\"0200000000\",\"corp_area\":\"서울\","
                        + "\"corp_area2\":\"강남구\",\"corp_memo\":\"\",\"corp_img\":\"dealer9.png\"}"));
        // pc_no 99 keeps the copy a distinct car, and pc_mId ties it to dealer9.
        com.google.gson.JsonObject car = server.store().getAsJsonArray("partsCars").get(0).getAsJsonObject().deepCopy();
        car.addProperty("pc_no", 99);
        car.addProperty("pc_mId", "dealer9");
        server.store().getAsJsonArray("partsCars").add(car);

        // The starting intent comes from the search result screen's button, so this test also
        // depends on that screen sending it.
        Intent intent = PartsCarSearchResultActivityTest.mapIntent(new ArrayList<>());
        PartsCarMapActivity activity = Robolectric.buildActivity(PartsCarMapActivity.class, intent).setup().get();
        ActivityPartsCarMapBinding b = (ActivityPartsCarMapBinding) activity.getBinding();

        Map<String, TextView> badges = new HashMap<>();
        Map<String, RegionInfo> table = RegionTable.regions;
        for (int i = 0; i < b.mapLayout.getChildCount(); i++) {
            View v = b.mapLayout.getChildAt(i);
            // Only text views that have an id and a bottom constraint are treated as badges; all
            // other children are skipped.
            if (v instanceof TextView && v.getId() != View.NO_ID && v.getLayoutParams() instanceof ConstraintLayout.LayoutParams
                    && ((ConstraintLayout.LayoutParams) v.getLayoutParams()).bottomToBottom != ConstraintLayout.LayoutParams.UNSET) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                for (Map.Entry<String, RegionInfo> e : table.entrySet()) {
                    // The bottom guideline is compared with startRatio and the start guideline
                    // with endRatio, using exact float equality.
                    if (percent(b.mapLayout, lp.bottomToBottom) == e.getValue().startRatio
                            && percent(b.mapLayout, lp.startToStart) == e.getValue().endRatio) {
                        badges.put(e.getKey(), (TextView) v);
                    }
                }
            }
        }
        // Three regions hold dealers for the model, so exactly three badges should match.
        assertEquals(badges.keySet().toString(), 3, badges.size());
        assertEquals("2", badges.get("서울").getText().toString());
        assertEquals("1", badges.get("경기").getText().toString());
        assertEquals("1", badges.get("부산").getText().toString());
        // 4 = 2 in 서울 plus 1 each in 경기 and 부산.
        assertTrue(texts(b.countView).toString(), b.countView.getText().toString().contains("4개"));

        badges.get("서울").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DealerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("bo_no"));
        assertEquals("서울", next.getStringExtra("area"));
        // The badge's count is passed as a string extra.
        assertEquals("2", next.getStringExtra("count"));
    }
}
