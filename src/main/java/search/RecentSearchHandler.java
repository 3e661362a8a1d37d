package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.parts.PartsFragment;
import ui.parts.PartsViewModel;

/**
 * Kind 1: the same car searched again today, confirmed in the dialog (the search counts against
 * the day's quota).
 */
public final class RecentSearchHandler implements Function0 {
    public final PartsFragment fragment;
    public final String owner;
    public final String carNumber;
    public final int kind;

    public RecentSearchHandler(PartsFragment fragment, String owner, String carNumber, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.carNumber = carNumber;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PartsViewModel) fragment.getViewModel()).submitCarInfo(owner, carNumber);
        return Unit.INSTANCE;
    }
}
