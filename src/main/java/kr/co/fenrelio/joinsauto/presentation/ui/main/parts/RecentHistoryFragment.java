/*
 * Shows the recent-search list inside a sheet fragment. onCreateView inflates the list layout and
 * climbs the parent fragments to the enclosing PartsFragment. It builds the adapter around a
 * PartsCallback bound to that fragment, then fills the list once through refresh. refresh reads
 * the view model's current itemsLiveData value, so the adapter field must be set before it runs,
 * which the order in onCreateView keeps.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import base.HistoryRefresher;

import binding.ListBinding;

import java.util.ArrayList;
import java.util.List;

import ui.parts.PartsCallback;
import ui.parts.PartsFragment;
import ui.parts.PartsViewModel;
import ui.parts.RecentHistoryAdapter;
import ui.parts.RecentHistoryInflater;

/**
 * The recent parts searches, shown in a sheet over the parts tab (title and subtitle are the
 * sheet's). A tapped row searches that car again.
 */
public final class RecentHistoryFragment extends Fragment implements HistoryRefresher {
    public final String title;
    public final String subtitle;
    public final PartsViewModel viewModel;
    public RecentHistoryAdapter adapter;

    public RecentHistoryFragment(String title, String subtitle, PartsViewModel viewModel) {
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListBinding binding = (ListBinding) RecentHistoryInflater.INFLATER.invoke(inflater, container, Boolean.FALSE);
        // The sheet holding this view is a child of the parts tab.
        Fragment parent = getParentFragment();
        // The loop climbs one level at a time, so the lookup holds however many container
        // fragments sit between this one and the parts tab.
        while (!(parent instanceof PartsFragment)) {
            parent = parent.getParentFragment();
        }
        this.adapter = new RecentHistoryAdapter(new PartsCallback((PartsFragment) parent, 6));
        // The layout manager refuses vertical scrolling, so the RecyclerView never scrolls
        // vertically on its own and lays out all its rows in the sheet.
        binding.recyclerView.setLayoutManager(new NonScrollingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL));
        binding.recyclerView.setAdapter(this.adapter);
        refresh();
        return binding.getRoot();
    }

    @Override
    public final void refresh() {
        List items = viewModel.itemsLiveData.getValue();
        // A new copy is submitted rather than the LiveData's own list; a null value, before
        // anything has been posted, gives an empty list.
        adapter.submitList(items != null ? new ArrayList(items) : new ArrayList());
    }
}
