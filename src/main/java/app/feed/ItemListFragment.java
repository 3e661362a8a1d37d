/*
 * Shows one page of items in a two-column grid, with pull-to-refresh, an empty-state layout and a
 * highlighted total count. onCreateView binds the views by hand, and onViewCreated wires the
 * adapter, spacing, scroll and refresh listeners. updateItems pushes new data into those views.
 * Data that arrives while no view exists is kept in pendingItems and replayed once the view is
 * ready. onDestroyView clears binding, so later updates are kept the same way instead of touching
 * released views. The callback fields are public and are set from outside.
 */
package app.feed;

import binding.ItemListBinding;
import binding.SwitchLayoutBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import app.refresh.RefreshHandler;
import app.ui.ViewUtils;
import app.webview.ActionRunner;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;

/**
 * 개별 Fragment
 */
public final class ItemListFragment extends Fragment {

    /**
     * Page position read from the arguments in onCreate; it is 0 when no arguments were given.
     */
    public int position;
    public boolean isFirstLoad = true;

    public Function1 onRefresh;
    public Function1 onItemClick;
    public Function0 onLoadMore;

    /**
     * Last count/items pair received before the view existed; only the newest one is kept.
     */
    public Pair pendingItems;
    public ItemAdapter adapter;
    public ItemListBinding binding;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {

        // Each required child is looked up in turn, and a missing one throws a
        // NullPointerException naming its id. id tracks the last id looked up in the root view, so
        // the message names the view that failed.
        View view = inflater.inflate(R.layout.view_item_list, container, false);
        int id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, id);

        if (guideline != null) {

            id = R.id.emptyLayout;
            View empty = ViewBindings.findChildViewById(view, id);

            if (empty != null) {

                // The empty text and image are looked up inside the empty layout. Their ids
                // therefore use emptyId, and the error message resolves the name through that
                // layout's resources.
                int emptyId = R.id.emptyText;
                CircleView emptyText = ViewBindings.findChildViewById(empty, emptyId);

                if (emptyText != null) {

                    emptyId = R.id.emptyImage;
                    ImageView emptyImage = ViewBindings.findChildViewById(empty, emptyId);

                    if (emptyImage != null) {

                        SwitchLayoutBinding emptyLayout =
                                new SwitchLayoutBinding((ConstraintLayout) empty, 1);

                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

                        if (recyclerView != null) {

                            // The root view itself is the swipe-refresh layout, and it is passed
                            // in two slots of the binding.
                            SwipeRefreshLayout root = (SwipeRefreshLayout) view;

                            id = R.id.countText;
                            TextView countText = ViewBindings.findChildViewById(view, id);

                            if (countText != null) {

                                binding =
                                        new ItemListBinding(
                                                root,
                                                emptyLayout,
                                                recyclerView,
                                                root,
                                                countText
                                        );

                                return binding.getRoot();
                            }
                        }

                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
                        );
                    }
                }

                throw new NullPointerException(
                        "Missing required view with ID: ".concat(empty.getResources().getResourceName(emptyId))
                );
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Clicks are forwarded to onItemClick only when it is set, so an unset callback makes a
        // click a no-op.
        adapter = new ItemAdapter(
                item -> {
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                    return null;
                },
                LayoutType.GRID
        );

        // 프래그먼트가 컨텍스트에 붙어 있는지 확인
        requireContext();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        ViewUtils.addSpacing(
                binding.recyclerView,
                requireContext(),
                16,
                1
        );

        ViewUtils.addScrollListener(
                binding.recyclerView,
                new ActionRunner(
                        8,
                        this
                )
        );

        // The stash is replayed here because updateItems needs both binding and adapter, which
        // exist only from this point. It is replayed as a full replacement, because append is
        // false.
        if (pendingItems != null) {
            updateItems(pendingItems, false);
            pendingItems = null;
        }

        binding.refreshLayout.setOnRefreshListener(
                new RefreshHandler(
                        15,
                        this
                )
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            // getInt returns 0 when the key is missing, which matches the no-arguments case.
            position = args.getInt("position");
        } else {
            position = 0;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With binding null, updateItems stashes results until the next onViewCreated instead of
        // touching destroyed views.
        binding = null;
    }

    /**
     * 아이템 업데이트
     */
    public final void updateItems(Pair result,
                                  boolean append) {

        // The pair's first value is the total count and its second the list of items for this
        // load.
        Object items = result.getSecond();

        // 뷰가 아직 없으면 보관했다가 onViewCreated에서 반영
        if (binding == null) {
            // Overwrites any earlier stash, and the append flag is not kept with it.
            pendingItems = result;
            return;
        }

        // Stops the refresh spinner whenever a result is applied.
        binding.refreshLayout.setRefreshing(false);

        List updatedItems;
        if (append) {
            // Appending concatenates the adapter's current list with the new items. For example,
            // 20 shown plus 10 new gives 30 submitted.
            updatedItems = CollectionsKt.plus((Collection) adapter.getCurrentList(), (Iterable) items);
        } else {
            updatedItems = (List) items;
        }

        int count = ((Number) result.getFirst()).intValue();

        // Emptiness is judged from the merged list rather than from count, so the grid and empty
        // layout swap on what will actually be shown.
        if (updatedItems.isEmpty()) {
            ViewUtils.setVisibilityDeferred(binding.recyclerView, false, false);
            ViewUtils.setVisibilityDeferred((ConstraintLayout) binding.emptyLayout.getRoot(), true, false);
        } else {
            ViewUtils.setVisibilityDeferred(binding.recyclerView, true, false);
            ViewUtils.setVisibilityDeferred((ConstraintLayout) binding.emptyLayout.getRoot(), false, false);
        }

        // count가 0이면 countText 숨김, 있을 때만 표시
        ViewUtils.setVisibilityDeferred(binding.countText, count != 0, false);

        TextView countText = binding.countText;
        Context context = binding.rootLayout.getContext();

        // The count is formatted into a string resource, and its digits are highlighted within
        // that text. The text is set even when the count view is hidden for a zero count.
        String fullText = getResources().getString(R.string.count, count);

        String targetText = String.valueOf(count);

        CharSequence highlightedText = ViewUtils.highlightTextWithDefaults(context, fullText, targetText, null, false, 40);
        countText.setText(highlightedText);

        // The list is submitted last, after visibility and the count text are updated.
        adapter.submitList(updatedItems);
    }
}
