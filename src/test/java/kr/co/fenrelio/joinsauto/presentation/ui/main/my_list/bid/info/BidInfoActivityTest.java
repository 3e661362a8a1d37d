/*
 * Robolectric tests for the bids on a car and the trade request made to one bidder.
 * BidListActivity is opened for a car and waited on until both of its bids are drawn. A tap on a
 * row starts BidInfoActivity, which this test then builds from that intent. The request form is
 * filled in order: phone verification through the web page's result, a period and the terms, then
 * two confirm dialogs. The test then reopens the car from the server to see it reserved.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info;

import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;
import static kr.co.fenrelio.joinsauto.TestDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import binding.ActivityBidInfoBinding;
import binding.CarInfoBinding;
import binding.RecyclerBinding;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The bids on a car and the trade request with one bidder (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class BidInfoActivityTest {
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

    private long asked(String request) {
        return TestDevice.requests(server, request);
    }

    /**
     * Opens the bid list for car m_no and waits until two bids are both in the adapter and laid
     * out; cars 2 and 3 are each expected to have two.
     */
    private BidListActivity bidsOf(int car) {
        Intent intent = new Intent(context, BidListActivity.class).putExtra("m_no", car);
        BidListActivity bids = Robolectric.buildActivity(BidListActivity.class, intent).setup().get();
        RecyclerView list = ((RecyclerBinding) bids.getBinding()).recyclerView;
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        return bids;
    }

    @Test
    public void theBidListShowsEachBidderAndReloadsOnItsPush() {
        BidListActivity bids = bidsOf(2);
        RecyclerView list = ((RecyclerBinding) bids.getBinding()).recyclerView;
        String shown = String.join(" ", texts(list));
        assertTrue(shown, shown.contains("서울폐차산업") && shown.contains("경기자원") && shown.contains("450,000"));

        long before = asked("JoinsCus0106");
        LocalBroadcastManager push = LocalBroadcastManager.getInstance(context);
        // The broadcast for car 3 must be ignored and the one for car 2 must reload, which gives
        // exactly one more JoinsCus0106 request. The number after the slash has to match the open
        // car.
        push.sendBroadcast(new Intent("ACTION_UPDATE_UI").putExtra("extra_message", "refreshBidListView/3"));
        push.sendBroadcast(new Intent("ACTION_UPDATE_UI").putExtra("extra_message", "refreshBidListView/2"));
        idleUntil(() -> asked("JoinsCus0106") > before);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, asked("JoinsCus0106"));

        // The bidder's status label, not the row, opens the dealer profile, and the dealer's data
        // goes with it as dealer_info.
        list.getChildAt(0).findViewById(R.id.status_text).performClick();
        Intent dealer = shadowOf(bids).getNextStartedActivity();
        assertEquals(CorpInfoActivity.class.getName(), dealer.getComponent().getClassName());
        assertTrue(dealer.hasExtra("dealer_info"));
    }

    @Test
    public void aTradeRequestReachesTheServerAndTheCarShowsItReserved() {
        BidListActivity bids = bidsOf(3);
        ((RecyclerBinding) bids.getBinding()).recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(bids).getNextStartedActivity();
        assertEquals(BidInfoActivity.class.getName(), open.getComponent().getClassName());

        // Built from the started intent, so it gets the bid's extras.
        BidInfoActivity request = Robolectric.buildActivity(BidInfoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityBidInfoBinding b = (ActivityBidInfoBinding) request.getBinding();
        assertTrue(texts(b.bidderInfo.getRoot()).toString(), texts(b.bidderInfo.getRoot()).contains("경기자원(경기)"));
        // Submit stays disabled until the phone is verified, a period is chosen and the terms are
        // checked.
        assertFalse(b.submitButton.isEnabled());

        // Phone verification: the web page answers with the verified name and phone.
        b.btnHpInput.performClick();
        Intent web = shadowOf(request).getNextStartedActivity();
        assertEquals("auth", web.getStringExtra("web_view_type"));
        // Hands back the verification result as if the web page had returned RESULT_OK with these
        // extras.
        shadowOf(request).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("name", "김철수").putExtra("phone", "01055556666"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01055556666", b.hpText.getText().toString());

        // The second period button is sent as the period text checked in the request below.
        b.radioGroup.check(R.id.periodButton2);
        b.termsCheckBox.setChecked(true);
        assertTrue(b.submitButton.isEnabled());
        b.submitButton.performClick();
        // The first confirm dialog stands between the tap and the request.
        TestDevice.tapInDialog(R.id.confirm_button, "확인");
        idleUntil(() -> asked("TradeRequest") > 0);
        String sent = server.received.stream().filter(r -> r.startsWith("TradeRequest ")).findFirst().get();
        assertTrue(sent, sent.contains("bd_no=3") && sent.contains("m_no=3") && sent.contains("hp=01055556666")
                && sent.contains("period=5일 이내"));
        // The success dialog appears after the server answers, and its confirm opens the car
        // screen.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestDevice.tapInDialog(R.id.confirm_button, "확인");
        Intent back = shadowOf(request).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), back.getComponent().getClassName());

        // The next read of the car: reserved for that dealer.
        CarInfoActivity car = TestDevice.openCar(3);
        CarInfoBinding shown = (CarInfoBinding) car.getBinding();
        // The car's message loads from the server, so the test waits for it before comparing.
        idleUntil(() -> shown.messageText.getText().length() > 0);
        assertEquals("거래가 진행중입니다.", shown.messageText.getText().toString());
    }
}
