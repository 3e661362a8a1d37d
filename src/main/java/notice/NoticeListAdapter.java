/*
 * Binds notice DTOs to rows of the notice list. The base adapter diffs items through a
 * ComparatorItemCallback wrapping DiffComparator(18). createBinding inflates a NoticeItemBinding
 * per row, and bind fills it with the subject and a formatted date, then attaches a ClickHandler
 * carrying this adapter and the row's item.
 */
package notice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import diff.ComparatorItemCallback;
import androidx.viewbinding.ViewBinding;

import app.adapter.BaseItemAdapter;
import app.dealer.list.ClickHandler;
import app.dealer.list.DiffComparator;
import app.ui.ViewUtils;

import binding.NoticeItemBinding;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;

/**
 * The notice list: subject and date per row; a tap hands the notice to callback.
 */
public final class NoticeListAdapter extends BaseItemAdapter {
    public final Function1 callback;

    public NoticeListAdapter(Function1 callback) {
        super(new ComparatorItemCallback(new DiffComparator(18)));
        this.callback = callback;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return NoticeItemBinding.inflate(inflater, parent);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        NoticeItemBinding binding = (NoticeItemBinding) viewBinding;
        JoinsCom0501Dto item = (JoinsCom0501Dto) obj;
        binding.titleText.setText(item.getSubject());
        // signDate is in seconds.
        binding.dateText.setText(ui.qna.QnaAdapter.DATE_FORMAT.format(new Date(item.getSignDate() * 1000L)));
        ViewUtils.setClickAction(binding.getRoot(), new ClickHandler(this, 8, item));
    }
}
