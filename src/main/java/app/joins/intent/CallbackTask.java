/*
 * Packages one UI callback as a Kotlin Function0 whose invoke picks an action by an integer kind
 * and casts the stored owner and argument to the types that kind expects. The actions open a
 * dealer list or a store page, clear a car number input and focus it before closing a confirm
 * dialog, fetch the next list page, or submit car info. The kind, owner and argument must match: a
 * mismatched pair fails with a ClassCastException at the cast. invoke returns Unit from every
 * branch.
 */
package app.joins.intent;

import app.sell.SellFragment;

import binding.PartsBinding;
import binding.SellBinding;

import app.ui.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import app.main.BaseBindingFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map.PartsCarMapActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

import presentation.list.FetchNextPageCoroutine;
import presentation.list.ListViewModel;

import app.common.dialog.ConfirmDialog;

import ui.parts.PartsFragment;
import ui.parts.PartsViewModel;

// Runs the action selected by kind on the owner and argument it was created with.
public final class CallbackTask implements Function0 {
  /**
   * Any value without its own case runs the default branch, which submits car info from a
   * PartsFragment.
   */
  public final int kind;
  public final Object owner;
  public final Object arg;

  public CallbackTask(Object owner, int kind, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    switch (kind) {
      case 0:
        PartsCarMapActivity activity = (PartsCarMapActivity) this.owner;
        JoinsCom0203Dto area = (JoinsCom0203Dto) arg;
        // DealerListActivity is started with three extras: the activity's bo_no plus the chosen
        // area and its corp count.
        Intent intent = new Intent(activity, DealerListActivity.class);
        intent.putExtra("bo_no", (String) activity.boNo.getValue());
        intent.putExtra("area", area.getCorpArea());
        intent.putExtra("count", area.getCorpCount());
        activity.startActivity(intent);
        break;
      case 1:
        BaseBindingFragment sellFragment = (SellFragment) this.owner;
        Dialog sellDialog = (ConfirmDialog) arg;
        ViewBinding sellBinding = sellFragment.binding;
        // Throws if the fragment's binding is null, so this must run while the fragment's view
        // exists.
        Intrinsics.checkNotNull(sellBinding);
        ((SellBinding) sellBinding).carNumberInput.setText(null);
        // The binding is read and checked a second time before the cleared input is handed to
        // ViewUtils.showKeyboard.
        ViewBinding sellBinding2 = sellFragment.binding;
        Intrinsics.checkNotNull(sellBinding2);
        ViewUtils.showKeyboard(((SellBinding) sellBinding2).carNumberInput);
        // The dialog closes only after the input has been cleared and focused.
        sellDialog.dismiss();
        break;
      case 2:
        Context context = (WebViewActivity) this.owner;
        // The argument becomes the id query value, so "com.example.app" gives
        // ".../details?id=com.example.app".
        String storeUrl = "https://play.google.com/store/apps/details?id=" + ((String) arg);
        // ACTION_VIEW lets the system choose an app that can open the URL; if none can,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        break;
      // Kinds 3 to 5 (OkHttp's HTTP/2 listener tasks) are in CallbackTask.library.java.
      case 6:
        CorpInfoActivity corpInfoActivity = (CorpInfoActivity) this.owner;
        String buyerMId = (String) arg;
        ListViewModel vm = corpInfoActivity.getViewModel();
        String memberKey = corpInfoActivity.getMemberKey();
        // Throws if the buyer id is null, before the paging check runs.
        Intrinsics.checkNotNullParameter(buyerMId, "buyerMId");
        // Once the view model reports the last page, further calls do nothing, so repeated
        // triggers at the end of the list launch no requests.
        if (!vm.lastPageReached) {
          // The coroutine runs in the view model's scope, so clearing the view model cancels it;
          // the default start mode schedules it at once.
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNextPageCoroutine(vm, corpInfoActivity, memberKey, buyerMId, null));
        }
        break;
      case 7:
        // Same steps as kind 1, but on the parts screen's binding.
        BaseBindingFragment partsFragment = (PartsFragment) this.owner;
        Dialog partsDialog = (ConfirmDialog) arg;
        ViewBinding partsBinding = partsFragment.binding;
        Intrinsics.checkNotNull(partsBinding);
        ((PartsBinding) partsBinding).carNumberInput.setText(null);
        ViewBinding partsBinding2 = partsFragment.binding;
        Intrinsics.checkNotNull(partsBinding2);
        ViewUtils.showKeyboard(((PartsBinding) partsBinding2).carNumberInput);
        partsDialog.dismiss();
        break;
      default:
        BaseBindingFragment partsFragment2 = (PartsFragment) this.owner;
        // The DTO's owner and car number go to the fragment's PartsViewModel.
        JoinsCom0201Dto joinsCom0201Dto = (JoinsCom0201Dto) arg;
        ((PartsViewModel) partsFragment2.getViewModel()).submitCarInfo(joinsCom0201Dto.getCs_owner(), joinsCom0201Dto.getPcs_carNum());
        break;
    }
    // Function0 must return a value, and Unit stands for no result.
    return Unit.INSTANCE;
  }
}
