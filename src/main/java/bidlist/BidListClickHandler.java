/*
 * Routes the bid list screen's callbacks by the kind fixed at construction. Kinds 0 and 1 take a
 * tapped JoinsCus0106Dto and start another activity. Every other kind takes the list's load state
 * and drives the view model's loading flag, the adapter and messages. Each call returns Unit, as a
 * Kotlin Function1 expects.
 */
package bidlist;

import android.content.Intent;

import java.util.List;

import app.ui.Error;
import app.ui.Loading;
import app.ui.Loaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

/**
 * The bid list's actions, chosen by kind: 0 a row (opens the trade request for that bid), 1 its
 * review count (opens the bidder's dealer profile), any other the list's state (Loading shows the
 * overlay, a loaded list fills the adapter, an Error shows its message).
 */
public final class BidListClickHandler implements Function1 {
    public final BidListActivity activity;
    public final int kind;

    public BidListClickHandler(BidListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The trade request screen gets the bid as "dealer_info" and, as "m_no", the car
                // number the activity holds in selectedNo at the moment of the tap.
                Intent intent = new Intent(activity, BidInfoActivity.class);
                intent.putExtra("dealer_info", (JoinsCus0106Dto) value);
                intent.putExtra("m_no", activity.selectedNo);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                JoinsCus0106Dto dto = (JoinsCus0106Dto) value;
                // The bid's dealer fields are copied into a CorpInfoDto, so the profile screen
                // receives the dealer's id, names, areas, image, memo and review count and
                // average, not the bid itself.
                CorpInfoDto dealer = new CorpInfoDto(dto.getBdMId(), dto.getCompName(), dto.getCompArea(), dto.getCorpArea2(),
                        dto.getImage(), dto.getMemo(), dto.getResultCnt(), dto.getResultAvg());
                Intent intent = new Intent(activity, CorpInfoActivity.class);
                intent.putExtra("dealer_info", dealer);
                activity.startActivity(intent);
                break;
            }
            default: {
                // A value that is none of the three states, null included, changes nothing. Both
                // finished states turn the loading overlay off before showing their data or
                // message.
                if (value instanceof Loading) {
                    activity.getViewModel().setLoading(true);
                } else if (value instanceof Loaded) {
                    activity.getViewModel().setLoading(false);
                    // The loaded data is cast unchecked to a List and handed to submitList.
                    activity.adapter.submitList((List) ((Loaded) value).data);
                } else if (value instanceof Error) {
                    activity.getViewModel().setLoading(false);
                    activity.getViewModel().showMessage(((Error) value).message);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
