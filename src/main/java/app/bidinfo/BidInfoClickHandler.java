/*
 * Dispatches callbacks for the bid info screen by kind. Kind 0 reacts to a RequestState: it shows
 * the error message, updates loading, or on success shows a confirm dialog whose button runs
 * BidInfoLauncher kind 0. Kind 1 closes the activity. Kind 2 opens the authentication web page
 * when no phone number is saved. Any other kind shows the terms sheet. Kinds 1 and above expect a
 * non-null View argument, and every kind returns Unit.
 */
package app.bidinfo;

import android.text.Spanned;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import app.common.dialog.ConfirmDialog;
import kotlin.NoWhenBranchMatchedException;
import app.ui.ViewUtils;

import app.ui.sheet.ContentSheetDialogFragment;

import app.api.ServerUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

import kotlin.text.StringsKt;
import kr.co.fenrelio.joinsauto.R;

public final class BidInfoClickHandler implements Function1 {

  public final int kind;
  public final BidInfoActivity activity;

  public BidInfoClickHandler(BidInfoActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0) {
    Unit result;
    switch (kind) {
      case 0: {
        // The cast throws ClassCastException if kind 0 is wired to anything other than a
        // RequestState source.
        app.ui.RequestState state = (app.ui.RequestState) p0;
        BidInfoActivity host = activity;
        // Every RequestState type must be matched here. Any other type throws
        // NoWhenBranchMatchedException.
        if (state instanceof app.ui.Error) {
          host.getViewModel().showMessage(((app.ui.Error) state).message);
        } else if (Intrinsics.areEqual(state, app.ui.Loading.INSTANCE)) {
          host.getViewModel().setLoading(false);
        } else if (state instanceof app.ui.Loaded) {
          // Confirming this dialog runs BidInfoLauncher kind 0, which brings CarInfoActivity to
          // the top of the back stack.
          ConfirmDialog dialog = new
            ConfirmDialog(host, "\uac70\ub798 \uc694\uccad\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\ud3b8\uc548\ud55c \ud3d0\ucc28\uac70\ub798 \ub418\uc2dc\uae38 \ubc14\ub78d\ub2c8\ub2e4.\n\uac10\uc0ac\ud569\ub2c8\ub2e4",
            null, null, "\ud655\uc778", null, false, false, null, new BidInfoLauncher(host, 0), null, 1452);
          dialog.show();
        } else {
          throw new NoWhenBranchMatchedException();
        }

        result = Unit.INSTANCE;
        return result;
      }
      case 1: {
        View it = (View) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // Kind 1 closes the screen without setting a result.
        activity.finish();
        result = Unit.INSTANCE;
        return result;
      }
      case 2: {
        View it = (View) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // No saved phone number yet: open the authentication web page
        if (activity.getSavedHp().length() == 0) {
          Intent intent = new Intent(activity, WebViewActivity.class);
          intent.putExtra("web_view_type", "auth");
          intent.putExtra("url", ServerUrls.webPageUrl("auth", null));
          // The web page's result comes back through the activity's registered resultLauncher, not
          // through this handler.
          activity.resultLauncher.launch(intent);
        }

        result = Unit.INSTANCE;
        return result;
      }
      default: {
        View it = (View) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        BidInfoActivity context = activity.context;
        String string = activity.getString(R.string.buy_biding_terms_popup);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableString text = ViewUtils.highlightTextWithDefaults(context, string, "\uc11c\ube44\uc2a4 \uc774\uc6a9\uc57d\uad00", null, false, 8);
        int index = StringsKt.indexOf(text, "\uc11c\ube44\uc2a4 \uc774\uc6a9\uc57d\uad00", 0, false);
        // The highlighted phrase is 8 characters long, so index to index + 8 covers exactly it,
        // and the span enlarges it to 21 dp; if the string resource lacks the phrase, indexOf
        // gives -1 and the text is shown without the size span.
        if (index >= 0) {
          text.setSpan(new AbsoluteSizeSpan(21, true), index, index + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The sheet is built once and kept on the activity, so repeated taps reuse it together
        // with the same termsFragment instance.
        if (activity.termsSheet == null) {
          activity.termsSheet = new ContentSheetDialogFragment(text, null, activity.termsFragment);
        }

        ContentSheetDialogFragment termsView = activity.termsSheet;
        if (termsView != null) {
          termsView.show(activity.getSupportFragmentManager(), "terms");
          result = Unit.INSTANCE;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("termsView");
          throw (RuntimeException) null;
        }

        return result;
      }
    }
  }
}
