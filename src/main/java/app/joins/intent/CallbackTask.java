package app.joins.intent;

import app.sell.SellFragment;

import S5.C_2;
import S5.p_2;
import S5.q_2;
import S5.y_2;

import databinding.PartsBinding;
import databinding.SellBinding;

import app.ui.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Y_2;

import app.main.BaseBindingFragment;

import java.io.IOException;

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
public final class CallbackTask implements w4.a_2 {
  public final int kind;
  public final Object owner;
  public final Object arg;

  public CallbackTask(Object owner, int kind, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    y_2[] streams = null;
    switch (kind) {
      case 0:
        PartsCarMapActivity activity = (PartsCarMapActivity) this.owner;
        JoinsCom0203Dto area = (JoinsCom0203Dto) arg;
        int i = PartsCarMapActivity.STABILITY;
        // Sends the "bo_no" and "count" keys that MapIntentSupplier reads, plus the tapped area.
        Intent intent = new Intent(activity, DealerListActivity.class);
        intent.putExtra("bo_no", (String) activity.boNo.a());
        intent.putExtra("area", area.getCorpArea());
        intent.putExtra("count", area.getCorpCount());
        activity.startActivity(intent);
        break;
      case 1:
        BaseBindingFragment sellFragment = (SellFragment) this.owner;
        Dialog sellDialog = (ConfirmDialog) arg;
        C0.a_2 sellBinding = sellFragment.binding;
        x4.i_2.b(sellBinding);
        ((SellBinding) sellBinding).input.setText(null);
        C0.a_2 sellBinding2 = sellFragment.binding;
        x4.i_2.b(sellBinding2);
        ViewUtils.refresh(((SellBinding) sellBinding2).input);
        sellDialog.dismiss();
        break;
      case 2:
        Context context = (WebViewActivity) this.owner;
        String str = "https://play.google.com/store/apps/details?id=" + ((String) arg);
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        break;
      case 3:
        q_2 connection = (q_2) this.owner;
        y_2 stream = (y_2) arg;
        try {
          if (false) {
            throw (IOException) null;
          }
          connection.o.b(stream);
        } catch (IOException e) {
          // A listener failure is logged and only that stream is closed with PROTOCOL_ERROR. A
          // second IOException while closing is dropped so the task still completes.
          V5.e.a.j("Http2Connection.Listener failure for " + connection.q, 4, e);
          try {
            if (false) {
              throw (IOException) null;
            }
            stream.c(S5.b_2.PROTOCOL_ERROR, e);
          } catch (IOException ioException) {
          }
        }
        break;
      case 4:
        p_2 host = (p_2) this.owner;
        C_2 newSettings = (C_2) arg;
        x4.p_2 mergedRef = new x4.p_2();
        q_2 connection2 = host.p;
        long delta;
        // Lock order is K, then the connection. Stream locks are taken only after both are
        // released, in the loop below.
        synchronized (connection2.K) {
          synchronized (connection2) {
            C_2 current = connection2.F;
            C_2 merged = new C_2();
            merged.b(current);
            merged.b(newSettings);
            mergedRef.o = merged;
            // Computed in long so the difference of two int values cannot overflow. For example,
            // 100 to 250 gives 150.
            delta = ((long) merged.a()) - ((long) current.a());
            // Streams are copied only when the value changed and some are open. Otherwise the loop
            // below does nothing.
            if (delta != 0 && !connection2.p.isEmpty()) {
              streams = (y_2[]) connection2.p.values().toArray(new y_2[0]);
            }
            C_2 peerSettings = (C_2) mergedRef.o;
            x4.i_2.e(peerSettings, "<set-?>");
            connection2.F = peerSettings;
            // The listener is notified as a separate kind 5 task rather than while these locks are
            // held.
            O5.c_2.c(connection2.x, connection2.q + " onSettings", new CallbackTask(connection2, 5, mergedRef));
          }
          try {
            // Still inside K. An IOException here becomes PROTOCOL_ERROR for the whole connection.
            connection2.K.a((C_2) mergedRef.o);
          } catch (IOException e3) {
            S5.b_2 b2 = S5.b_2.PROTOCOL_ERROR;
            connection2.a(b2, b2, e3);
          }
        }
        if (streams != null) {
          for (y_2 y_22 : streams) {
            // Each stream is adjusted under its own lock, and waiting threads are woken only when
            // delta is positive.
            synchronized (y_22) {
              y_22.e_2 += delta;
              if (delta > 0) {
                y_22.notifyAll();
              }
            }
          }
        }
        break;
      case 5:
        q_2 connectionRef = (q_2) this.owner;
        x4.p_2 settingsRef = (x4.p_2) arg;
        connectionRef.o.a(connectionRef, (C_2) settingsRef.o);
        break;
      case 6:
        CorpInfoActivity activity2 = (CorpInfoActivity) this.owner;
        String buyerMId = (String) arg;
        int i2 = CorpInfoActivity.INITIAL_PAGE;
        ListViewModel vm = activity2.getViewModel();
        String searchKeyword = activity2.getSearchKeyword();
        x4.i_2.e(buyerMId, "buyerMId");
        // Once the last page is reached, no further fetch is started.
        if (!vm.lastPageReached) {
          G4.y_2.k(Y_2.g(vm), null, new FetchNextPageCoroutine(vm, activity2, searchKeyword, buyerMId, null), 3);
        }
        break;
      case 7:
        BaseBindingFragment partsFragment = (PartsFragment) this.owner;
        Dialog partsDialog = (ConfirmDialog) arg;
        C0.a_2 partsBinding = partsFragment.binding;
        x4.i_2.b(partsBinding);
        ((PartsBinding) partsBinding).input.setText(null);
        C0.a_2 partsBinding2 = partsFragment.binding;
        x4.i_2.b(partsBinding2);
        ViewUtils.refresh(((PartsBinding) partsBinding2).input);
        partsDialog.dismiss();
        break;
      // Any kind above 7 submits the owner and car number of the chosen entry.
      default:
        BaseBindingFragment partsFragment2 = (PartsFragment) this.owner;
        JoinsCom0201Dto joinsCom0201Dto = (JoinsCom0201Dto) arg;
        ((PartsViewModel) partsFragment2.getViewModel()).submitCarInfo(joinsCom0201Dto.getCs_owner(), joinsCom0201Dto.getPcs_carNum());
        break;
    }
    return j4.j_2.a;
  }
}
