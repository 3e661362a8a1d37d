/*
 * Shows a single image in a card. onCreateView inflates the card layout, checks that it has its
 * image view, and stores the binding. onViewCreated then reads an image source string from the
 * fragment arguments, loads it into that view and attaches a click action. onDestroyView clears
 * the binding, so onViewCreated relies on running after onCreateView and before onDestroyView,
 * while the binding is set.
 */
package app.carinfo;

import binding.ImageCardBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import app.handlers.CallbackDispatcher;
import app.joins.intent.IntentExtras;

import app.webview.ActionRunner;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

import androidx.viewbinding.ViewBindings;

import kr.co.fenrelio.joinsauto.R;

public final class CarInfoImageFragment extends Fragment {
    public ActionRunner onImageClick;
    public ImageCardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.image_card, parent, false);
        // The image view is looked up by ID instead of being assumed present, so a layout without
        // it fails here with the resource name rather than later with a bare null.
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        // The cast assumes the inflated layout's root is a ConstraintLayout, because the binding
        // wraps that root.
        ConstraintLayout root = (ConstraintLayout) view;
        ImageCardBinding binding = new ImageCardBinding(
                root,
                image,
                0
        );
        this.binding = binding;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = this.getArguments();
        String carInfo = null;
        if (arguments != null) {
            // On API 33 and above the value is read through the IntentExtras helper; older
            // versions read the "car_info" string key directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                carInfo = (String) IntentExtras.getCarInfoFromBundle(arguments);
            } else {
                carInfo = arguments.getString("car_info");
            }
        }
        // With no arguments or no value, the image stays empty and no click action is attached.
        if (carInfo != null) {
            ImageCardBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView imageView = binding.image;
            ViewUtils.loadImage(imageView, carInfo, null);
            ViewUtils.setClickAction(imageView, new CallbackDispatcher(8, this));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no reference to a view that has been destroyed; it is
        // rebuilt on the next onCreateView.
        this.binding = null;
    }
}
