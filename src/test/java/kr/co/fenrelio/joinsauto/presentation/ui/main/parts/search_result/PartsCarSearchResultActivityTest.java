/*
 * Opens the parts search result screen with a car as a JSON string extra, collects its texts,
 * presses its button and returns the map intent that follows. The test checks the shown car, its
 * reformatted first registration date and same-car count, the JoinsCom0203 request for the model,
 * and the map intent's extras. The map test reuses mapIntent to get its own starting intent.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import binding.ActivityPartsCarSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map.PartsCarMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The parts search result: the car's details, the count of the same car, and its button to the map. */
@RunWith(RobolectricTestRunner.class)
public class PartsCarSearchResultActivityTest {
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

    /** The result screen as the PARTS tab opens it for 12가3456 (the stub's JoinsCom0202 answer), and the map intent its button sends. */
    public static Intent mapIntent(List<String> shown) {
        // sameCarCount 3 in the JSON is what the same-car text and the count extra are checked
        // against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartsCarSearchResultActivity.class)
                .putExtra("car_info_dto", "{\"carInfo\":{\"cs_carNum\":\"12가3456\",\"bm_name\":\"현대\",\"bo_name\":\"아반떼\","
                        + "\"cs_boNo\":101,\"bs_name\":\"1.6\",\"bd_name\":\"기본형\",\"cs_year\":\"2012\",\"cs_gearbox\":\"오토\","
                        + "\"cs_fuel\":\"가솔린\",\"cs_displacement\":1998,\"cs_color\":\"검정\",\"cs_firstDate\":\"2012-05-20\"},\"sameCarCount\":3}")
                .putExtra("car_number", "12가3456")
                .putExtra("bo_no", "101");
        PartsCarSearchResultActivity activity = Robolectric.buildActivity(PartsCarSearchResultActivity.class, intent).setup().get();
        ActivityPartsCarSearchResultBinding b = (ActivityPartsCarSearchResultBinding) activity.getBinding();
        shown.addAll(texts(b.getRoot()));
        // The map intent may start only after work that the button triggers, so the started
        // activity is polled until one appears.
        b.button.performClick();
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsTheCarAndItsSameCarCountAndOpensTheMap() {
        List<String> shown = new ArrayList<>();
        Intent map = mapIntent(shown);

        assertTrue(shown.toString(), shown.contains("12가3456"));
        assertTrue(shown.toString(), shown.contains("아반떼"));
        // The date 2012-05-20 is shown reformatted, so the check looks for the text inside a
        // longer string.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("2012년 5월 20일")));
        assertTrue(shown.toString(), shown.contains("동일 차량 3대"));
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("JoinsCom0203 ") && r.contains("boNo=101")));
        assertEquals(PartsCarMapActivity.class.getName(), map.getComponent().getClassName());
        ArrayList<JoinsCom0203Dto> areas = map.getParcelableArrayListExtra("area_list");
        // Three areas in the map intent match the three regions that hold dealers for model 101 in
        // the stub's data.
        assertEquals(3, areas.size());
        assertEquals("101", map.getStringExtra("bo_no"));
        // The count is an int extra here, while the dealer list gets its count as a string.
        assertEquals(3, map.getIntExtra("count", 0));
    }
}
