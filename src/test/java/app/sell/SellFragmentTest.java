/*
 * Signs in, opens MainActivity on bottom-nav item 0 and takes the SellFragment as fragment 0 of
 * the ViewPager2's MainPagerAdapter. search fills the plate and owner fields and taps the sell
 * button. A car the stub knows opens the search result screen with its extras. A car without a
 * model first shows a series picker. An unknown car shows the not-found dialog. Invalid input
 * stops with a toast before any JoinsCus0101 request is made.
 */
package app.sell;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.main.MainPagerAdapter;

import binding.SellBinding;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result.SellCarSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Step 1, the SELL tab: plate number and owner checked, the search, the series pick and the error dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SellFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private SellBinding sell;

    @Before
    public void openSellTab() throws Exception {
        server = TestDevice.startServer();
        TestDevice.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigation);
        bar.setSelectedItemId(bar.getMenu().getItem(0).getItemId());
        SellFragment tab = (SellFragment) ((MainPagerAdapter) ((ViewPager2) activity.findViewById(R.id.pager)).getAdapter()).fragments.get(0);
        // The binding is only set once the fragment's view is created, so the test waits for it
        // before reading the fields.
        idleUntil(() -> tab.binding != null);
        sell = (SellBinding) tab.binding;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void search(String plate, String owner) {
        sell.carNumberInput.setText(plate);
        sell.carOwnerInput.setText(owner);
        TestDevice.tap(sell.sellButton);
    }

    private int searches() {
        // Counts the JoinsCus0101 requests the stub received; the long count is cast to int.
        return (int) TestDevice.requests(server, "JoinsCus0101");
    }

    @Test
    public void aPlateAndOwnerTheRegisterKnowsOpenTheSearchResult() {
        // The stub knows this plate and owner pair. The result screen receives both as extras,
        // together with the car info string naming "아반떼".
        search("12가3456", "김철수");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellCarSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12가3456", next.getStringExtra("car_number"));
        assertEquals("김철수", next.getStringExtra("owner"));
        assertTrue(next.getStringExtra("car_info_dto").contains("아반떼"));
    }

    @Test
    public void aCarWithoutModelOpensTheSeriesPickerAndThePickOpensTheResult() {
        // The stub record for this plate has no model, so the series picker dialog opens instead
        // of the result screen.
        search("88하5678", "박민수");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup group = picker.findViewById(R.id.radioGroup);
        assertTrue(texts(group).contains("1.0 LPI"));

        // Confirming with no option checked must show the toast "항목을 선택해주세요.".
        picker.findViewById(R.id.confirm_button).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("항목을 선택해주세요.", ShadowToast.getTextOfLatestToast());

        ((RadioButton) group.getChildAt(1)).setChecked(true);
        // With the second option checked, confirm opens the result screen with "1.0 LPI" in the
        // car info. A JoinsCus0101Series request mentioning 2012 must also have been sent.
        TestDevice.tap(picker.findViewById(R.id.confirm_button));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getStringExtra("car_info_dto"), next.getStringExtra("car_info_dto").contains("1.0 LPI"));
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("JoinsCus0101Series") && r.contains("2012")));
    }

    @Test
    public void anUnknownCarShowsTheNotFoundDialog() {
        // This plate differs from the known one only in its last digit. The dialog must show the
        // sell_output_msg_1 text.
        search("12가3457", "김철수");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.sell_output_msg_1)));
    }

    @Test
    public void aWrongPlateOrAShortOwnerStopsTheSearchWithAToast() {
        // Validation runs synchronously on the tap, so each toast is checked without idling.
        // "12가345" has 6 characters, below the minimum of 7, and "123가4567890" fails the format
        // check.
        search("12가345", "김철수");
        assertEquals("차량 번호는 7글자 이상 입력해주세요.", ShadowToast.getTextOfLatestToast());
        search("123가4567890", "김철수");
        assertEquals("올바른 차량 번호 형식이 아닙니다.", ShadowToast.getTextOfLatestToast());
        // The owner field's search key submits too.
        sell.carNumberInput.setText("12가3456");
        sell.carOwnerInput.setText("김");
        // The search key on the owner field submits like the button. A one-letter owner is below
        // the minimum of 2.
        sell.carOwnerInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("소유자 명은 2글자 이상 입력해주세요.", ShadowToast.getTextOfLatestToast());
        // Idling 1500 ms gives any request time to arrive. None of the three refused inputs may
        // have reached the server.
        TestDevice.idleFor(1500);
        assertEquals(0, searches());
    }
}
