package app.bidinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;

/**
 * Each call reads from the activity again, so nothing is cached here. Kind 0 returns the default
 * ViewModelProvider factory, 1 the ViewModelStore, and any other value the factory again.
 */
public final class BidInfoAccessor extends Lambda implements Function0 {

  public final int kind;
  public final BidInfoActivity activity;

  public BidInfoAccessor(BidInfoActivity activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return activity.getDefaultViewModelProviderFactory();
      case 1:
        return activity.getViewModelStore();
      default:
        return activity.getDefaultViewModelProviderFactory();
    }
  }
}
