/*
 * Shows Q&A posts (JoinsCom0501Dto) in a RecyclerView, with at most one post expanded at a time.
 * createBinding inflates qna_item and checks its required child views. bind fills a row from a
 * post, shows the answer views and a done status only when the post has pText, and expands the row
 * whose uId matches selectedId. selectItem changes selectedId and calls notifyItemChanged so the
 * affected rows rebind. When another post is already open, selectItem collapses that one first and
 * hands the new id to ScrollToRecordAction once the item animator is idle.
 */
package ui.qna;

import app.adapter.BaseItemAdapter;

import androidx.viewbinding.ViewBinding;

import binding.QnaItemBinding;

import diff.ComparatorItemCallback;

import app.dealer.list.DiffComparator;

import androidx.core.content.ContextCompat;

import app.notice.ScrollToRecordAction;



import app.ui.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;

import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class QnaAdapter extends BaseItemAdapter {

    /**
     * One formatter shared by every row, using the pattern yyyy.MM.dd in the device's default
     * locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    public final QnaClickHandler handler;
    /**
     * uId of the expanded post, or null when every row is collapsed; bind compares each item's uId
     * with it, so only the matching row opens.
     */
    public Integer selectedId;

    public QnaAdapter(QnaClickHandler handler) {
        super(new ComparatorItemCallback(new DiffComparator(19)));
        this.handler = handler;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View inflate = layoutInflater.inflate(R.layout.qna_item, viewGroup, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that is missing.
        int i = R.id.divider;
        if (ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
            i = R.id.answerDivider;
            // The view with id answerDivider is what the binding exposes as divider, and bind
            // shows it only with an answer; the view with id divider is only checked for presence.
            View divider = ViewBindings.findChildViewById(inflate, R.id.answerDivider);
            if (divider != null) {
                i = R.id.qnaItemBottom;
                if (ViewBindings.findChildViewById(inflate, R.id.qnaItemBottom) != null) {
                    i = R.id.expandedLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.expandedLayout);
                    if (linearLayout != null) {
                        i = R.id.qnaItemHeader;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.qnaItemHeader)) != null) {
                            i = R.id.expandButton;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.expandButton);
                            if (imageView != null) {
                                i = R.id.answerLabel;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.answerLabel);
                                if (textView != null) {
                                    i = R.id.answerText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.answerText);
                                    if (textView2 != null) {
                                        i = R.id.commentText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.commentText);
                                        if (textView3 != null) {
                                            i = R.id.dateText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dateText);
                                            if (textView4 != null) {
                                                i = R.id.statusText;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusText);
                                                if (textView5 != null) {
                                                    i = R.id.subjectText;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subjectText);
                                                    if (textView6 != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws.
                                                        return new QnaItemBinding((ConstraintLayout) inflate, divider, linearLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if answerText is absent, i is R.id.answerText here and the message ends
        // with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        // Every item given to this adapter must be a JoinsCom0501Dto, or this cast throws.
        QnaItemBinding binding = (QnaItemBinding) viewBinding;
        JoinsCom0501Dto item = (JoinsCom0501Dto) obj;

        Intrinsics.checkNotNullParameter(binding, "binding");

        ImageView arrowImage = binding.expandButton;
        TextView replyContent = binding.answerText;
        View rootView = binding.root;
        TextView replyStatus = binding.statusText;
        binding.subjectText.setText(item.getSubject());
        String htmlText = item.getComment();
        // On API 24 and above the comment goes through Html.fromHtml in legacy mode, and below that
        // through the older Html.fromHtml. Converting to String drops all styling, so only the plain text is shown.
        String commentText = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(htmlText)).toString();
        binding.commentText.setText(commentText);
        // Divider, answer label and answer text share one test, so they appear or hide together.
        ViewUtils.setVisibilityDeferred(binding.divider, item.getPText() != null, false);
        ViewUtils.setVisibilityDeferred(binding.answerLabel, item.getPText() != null, false);
        ViewUtils.setVisibilityDeferred(replyContent, item.getPText() != null, false);
        // Both branches set text and colour because rows are recycled; otherwise a view could keep
        // the status of the post it showed before.
        if (item.getPText() != null) {
            replyContent.setText(item.getPText());
            replyStatus.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.point));
            replyStatus.setText("답변완료");
        } else {
            replyStatus.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.confirm_icon));
            replyStatus.setText("접수중");
        }
        // signDate is taken as seconds and turned into milliseconds; for example, 86400 becomes
        // 86,400,000 ms, one day after the epoch. The long 1000L keeps the product from wrapping
        // when signDate is an int above 2,147,483.
        binding.dateText.setText(DATE_FORMAT.format(new Date(item.getSignDate() * 1000L)));
        Integer currentSelectedId = selectedId;
        int itemId = item.getUId();
        // A null selectedId means no row is open, so every row binds collapsed.
        boolean isSelected = currentSelectedId != null && currentSelectedId.intValue() == itemId;
        ViewUtils.setVisibilityDeferred(binding.expandedLayout, isSelected, false);
        // The arrow points up on the open row and down on the others.
        arrowImage.setImageResource(isSelected ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

        // New listeners are made on each bind, so a recycled row never acts on the post it showed
        // before. Kind 0 is for the arrow and kind 1 for the whole row.
        ViewUtils.setClickAction(arrowImage, new QnaItemClickListener(this, item, 0));
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        ViewUtils.setClickAction(rootView, new QnaItemClickListener(this, item, 1));
    }

    /**
     * Does nothing when id equals the current selection; areEqual treats two nulls as equal.
     * Otherwise it takes one of two paths, depending on whether a post is already open.
     */
    public final void selectItem(Integer id, RecyclerView recyclerView) {
        if (!Intrinsics.areEqual(selectedId, id)) {
            var previousId = selectedId;

            if (previousId != null) {
                // Linear search of the current list for the open post's index; it stays -1 when
                // that post is no longer in the list.
                int previousIndex = -1;
                List currentList1 = getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList1, "getCurrentList(...)");
                Iterator iterator = currentList1.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (((JoinsCom0501Dto) iterator.next()).getUId() != previousId.intValue()) {
                            index++;
                        } else {
                            previousIndex = index;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                // Turns the -1 'not found' into null, so the block below runs only for a row that
                // is present.
                Number foundIndex = previousIndex;
                if (previousIndex == -1) {
                    foundIndex = null;
                }

                if (foundIndex != null) {
                    int resolvedIndex = foundIndex.intValue();
                    // Cleared before the notify so the rebind draws the previous row collapsed.
                    this.selectedId = null;
                    notifyItemChanged(resolvedIndex);

                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();

                    // the new entry is opened once the collapse animation is done
                    if (itemAnimator != null) {
                        // Captures the requested id, so it is still available after this method
                        // has returned.
                        ScrollToRecordAction scrollAction = new ScrollToRecordAction(id, this, 1);
                        // RecyclerView's isRunning(listener) would call the listener at once when
                        // idle; the direct call covers that case explicitly.
                        if (!itemAnimator.isRunning()) {
                            scrollAction.onAnimationsFinished();
                        } else {
                            itemAnimator.isRunning(scrollAction);
                        }
                    }
                }
            } else {
                // Set before the notify so the rebind draws the row expanded. A null id just
                // leaves everything collapsed.
                selectedId = id;
                if (id != null) {
                    // The same linear search as above, this time for the newly chosen uId.
                    int targetIndex = -1;
                    List currentList2 = getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                    Iterator iterator2 = currentList2.iterator();
                    int searchIndex = 0;
                    while (true) {
                        if (iterator2.hasNext()) {
                            if (((JoinsCom0501Dto) iterator2.next()).getUId() != id.intValue()) {
                                searchIndex++;
                            } else {
                                targetIndex = searchIndex;
                                break;
                            }
                        } else {
                            break;
                        }
                    }


                    // A uId that is not in the current list only updates selectedId; no row is
                    // rebound.
                    if (targetIndex != -1) {
                        notifyItemChanged(targetIndex);
                    }
                }
            }
        }
    }
}
