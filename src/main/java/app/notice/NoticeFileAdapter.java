/*
 * Renders a notice's attachment rows: each row's title is the pair's second element, the date view
 * is hidden, and the row's click goes through a ClickHandler that carries this adapter and the
 * pair.
 */
package app.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import diff.ComparatorItemCallback;
import androidx.viewbinding.ViewBinding;

import app.adapter.BaseItemAdapter;
import app.dealer.list.ClickHandler;
import app.dealer.list.DiffComparator;
import app.ui.ViewUtils;

import binding.NoticeItemBinding;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A notice's attachments: one row per (file URL, file name) pair; a tap hands the pair to callback.
 */
public final class NoticeFileAdapter extends BaseItemAdapter {
    public final Function1 callback;

    public NoticeFileAdapter(Function1 callback) {
        super(new ComparatorItemCallback(new DiffComparator(17)));
        this.callback = callback;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return NoticeItemBinding.inflate(inflater, parent);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        NoticeItemBinding binding = (NoticeItemBinding) viewBinding;
        Pair file = (Pair) obj;
        binding.titleText.setText((String) file.getSecond());
        // Set to GONE on each bind, so a recycled row never shows a date.
        binding.dateText.setVisibility(View.GONE);
        // ClickHandler kind 7 holds this adapter and the pair bound now, so the tap acts on this
        // row's own file.
        ViewUtils.setClickAction(binding.getRoot(), new ClickHandler(this, 7, file));
    }
}
