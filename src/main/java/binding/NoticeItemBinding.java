/*
 * Inflates one list row and wraps its title and date text views. inflate passes the parent so the
 * row gets layout params from the list, while attachToRoot false leaves adding the view to the
 * caller.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.R;

/**
 * One row of the notice list (title and date) or of a notice's attachments (the file name).
 */
public final class NoticeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;

    public NoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_notice, parent, false);
        // Unlike MainActivityBinding.inflate, neither lookup is checked here, so the layout must
        // contain both ids; the root must also be a LinearLayout for the cast to succeed.
        return new NoticeItemBinding((LinearLayout) root, root.findViewById(R.id.noticeItemTitle), root.findViewById(R.id.noticeItemDate));
    }
}
