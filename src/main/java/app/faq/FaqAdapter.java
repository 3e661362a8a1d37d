/*
 * BaseItemAdapter calls createBinding for each new row and bind for each shown position. bind
 * reads selectedId only at that moment, so after selectedId changes, a row shows its new open or
 * closed state only once it is bound again.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.BaseItemAdapter;

import app.dealer.list.DiffComparator;
import app.ui.ViewUtils;

import binding.FaqItemBinding;

import kotlin.Unit;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;

import diff.ComparatorItemCallback;

/**
 * The FAQ rows (JoinsCom0501Dto): the question, and below it the answer of the one open row
 * (selectedId, a uid). A tap on a row passes its uid to clickListener, which opens or closes it.
 */
public final class FaqAdapter extends BaseItemAdapter {
    public final FaqListCallback clickListener;
    /**
     * Null means no row is open.
     */
    public Integer selectedId;

    public FaqAdapter(FaqListCallback clickListener) {
        // Rows are diffed by DiffComparator kind 12, one of its kinds that compare two items.
        super(new ComparatorItemCallback(new DiffComparator(12)));
        this.clickListener = clickListener;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_faq, parent, false);
        return new FaqItemBinding((LinearLayout) view, (TextView) view.findViewById(R.id.subjectText),
                (ImageView) view.findViewById(R.id.arrowImage), (TextView) view.findViewById(R.id.commentText));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        FaqItemBinding binding = (FaqItemBinding) viewBinding;
        JoinsCom0501Dto item = (JoinsCom0501Dto) obj;
        boolean open = selectedId != null && selectedId == item.getUId();
        binding.subjectText.setText(item.getSubject());
        // The answer is HTML, read in legacy mode, so its markup shows as formatting instead of
        // raw tags.
        binding.commentText.setText(HtmlCompat.fromHtml(item.getComment(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ViewUtils.setVisibilityDeferred(binding.commentText, open, false);
        // A 180-degree turn flips the arrow for an open row; 0 restores it when closed.
        binding.arrowImage.setRotation(open ? 180f : 0f);
        // The lambda holds this bind's item, so a tap reports the uid of the item bound last to
        // this view.
        ViewUtils.setClickAction(binding.rootView, it -> {
            clickListener.invoke(item.getUId());
            return Unit.INSTANCE;
        });
    }
}
