/*
 * Reads DealerInfoActivity's launch data from its intent, with `kind` choosing between the "bo_no"
 * string and the dealer summary. On API 33 and later the summary is read through
 * IntentExtras.getDealerSummary. Older releases use getParcelableExtra with the "dealer_info" key
 * and cast the result.
 */
package app.parts.paging;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import app.joins.intent.IntentExtras;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;

public final class DealerInfoSupplier implements Function0 {
    public final DealerInfoActivity activity;
    public final int kind;

    public DealerInfoSupplier(DealerInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 returns the "bo_no" string extra, and any other kind returns the dealer summary.
     * Either can be null when the extra is absent.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        DealerInfoActivity dealerInfoActivity = this.activity;
        switch (i) {
            case 0:
                return dealerInfoActivity.getIntent().getStringExtra("bo_no");
            default:
                // TIRAMISU is API 33, where the platform added class-typed parcelable getters;
                // below it, the untyped getter is the only option and its result is cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return (JoinsCom0204Dto) IntentExtras.getDealerSummary(dealerInfoActivity.getIntent());
                }
                return (JoinsCom0204Dto) dealerInfoActivity.getIntent().getParcelableExtra("dealer_info");
        }
    }
}
