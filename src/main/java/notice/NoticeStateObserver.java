/*
 * Serves as two callbacks of the notice list screen, chosen by kind. Only kind 0 opens content;
 * every other kind is treated as the state observer. A state that is neither Loaded nor Error,
 * such as the Idle the view model starts with, passes through with no effect. Both Loaded and
 * Error clear the loading flag before acting.
 */
package notice;

import android.content.Intent;

import app.ui.Error;
import app.ui.Loaded;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;

/**
 * Kind 0: a tapped notice opens its content (int extra "notice_id" = uid). Kind 1: the list's
 * state; loaded fills the list, an error shows its message and closes the screen.
 */
public final class NoticeStateObserver implements Function1 {
    public final NoticeListActivity activity;
    public final int kind;

    public NoticeStateObserver(NoticeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            Intent intent = new Intent(activity, NoticeContentActivity.class);
            // The uid is the only data passed; the content screen loads the rest itself.
            intent.putExtra("notice_id", ((JoinsCom0501Dto) obj).getUId());
            activity.startActivity(intent);
        } else if (obj instanceof Loaded) {
            activity.getViewModel().setLoading(false);
            ((NoticeListAdapter) activity.adapter.getValue()).submitList((List) ((Loaded) obj).data);
        } else if (obj instanceof Error) {
            activity.getViewModel().setLoading(false);
            activity.getViewModel().showMessage(((Error) obj).message);
            // The message is requested before finish, so it is raised while the screen is still
            // open.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
