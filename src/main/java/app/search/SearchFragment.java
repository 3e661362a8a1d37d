package app.search;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * The region search on the map (binding.MapBinding): its confirm button (CallbackDispatcher kind 5)
 * hands the selected region to callback.
 */
public final class SearchFragment extends Fragment {
    public ViewBinding binding;
    public Function1 callback;
}
