/*
 * Shows a bottom sheet with a title, an optional message, a close button and a caller-supplied
 * fragment in its content area. onCreateDialog attaches a show listener that clears the sheet
 * container's background. onStart then keeps the sheet expanded and not draggable, asks for light
 * system bars and routes Back to dismiss. onCreateView inflates the layout, binds its views by
 * hand and adds the content fragment, and the binding exists only from onCreateView until
 * onDestroyView.
 */
package app.ui.sheet;


import binding.ContentSheetBinding;

import app.ui.ViewUtils;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;


import app.handlers.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;



import kr.co.fenrelio.joinsauto.R;

public final class ContentSheetDialogFragment extends BottomSheetDialogFragment {
    public ContentSheetBinding binding;
    public final CharSequence message;
    public final Fragment contentFragment;
    public final boolean cancelable;
    public final CharSequence title;

    public ContentSheetDialogFragment(CharSequence title, CharSequence message, Fragment contentFragment) {
        super();
        Intrinsics.checkNotNullParameter(contentFragment, "contentFragment");
        this.title = title;
        this.message = message;
        this.contentFragment = contentFragment;
        // Always true here; onCreate applies it to the fragment and dialog.
        this.cancelable = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // Without a dialog there is no sheet or window to adjust.
        if(d == null) {
            return;
        }

        View sheetView = d.findViewById(R.id.design_bottom_sheet);
        if(sheetView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // Dragging is off, so the sheet cannot be pulled down. It stays hideable so it can
            // still be hidden, and it opens fully expanded.
            behavior.setDraggable(false);
            behavior.setHideable(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        Window win = d.getWindow();
        if(win != null) {
            View decor = win.getDecorView();
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(win, decor);
            // Light bars are requested on every level.
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }

        d.setOnKeyListener(new DialogKeyListener(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The listener keeps the dialog itself so it can find the sheet container once the dialog
        // is shown.
        dialog.setOnShowListener(new DialogShowListener(dialog));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set on the fragment so the dialog it creates picks it up, and on any dialog that already
        // exists.
        setCancelable(this.cancelable);
        Dialog d = getDialog();
        if(d != null) {
            d.setCancelable(this.cancelable);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = (ConstraintLayout)inflater.inflate(R.layout.content_sheet, container, false);
        // missingId always names the next view to look up, so the exception below reports the
        // first one not found; e.g. a layout lacking content_frame fails with that id.
        int missingId = R.id.close_button;
        ImageView closeButton = (ImageView)ViewBindings.findChildViewById(root, R.id.close_button);
        if(closeButton != null) {
            missingId = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(root, R.id.content_frame);
            if(contentFrame != null) {
                missingId = R.id.title_text;
                TextView titleView = (TextView)ViewBindings.findChildViewById(root, R.id.title_text);
                if(titleView != null) {
                    missingId = R.id.title;
                    // The view with id title is bound as the description text, and the one with id
                    // title_text as the title.
                    TextView descriptionView = (TextView)ViewBindings.findChildViewById(root, R.id.title);
                    if(descriptionView != null) {
                        this.binding = new ContentSheetBinding(root, root, closeButton, contentFrame, titleView, descriptionView);
                        // API 30 and above turn fitsSystemWindows off on the root; older versions
                        // turn it on.
                        if(Build.VERSION.SDK_INT >= 30) {
                            root.setFitsSystemWindows(false);
                        }
                        else {
                            root.setFitsSystemWindows(true);
                        }

                        ContentSheetBinding bnd = this.binding;
                        Intrinsics.checkNotNull(bnd);
                        bnd.titleText.setText(this.title);
                        ContentSheetBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView description = binding.descriptionText;
                        CharSequence d = this.message;
                        // A null message becomes empty text, and then hasMessage is false, so the
                        // description is hidden through ViewUtils.
                        if(d == null) {
                            d = "";
                        }

                        description.setText(d);
                        boolean hasMessage = d != null && d.length() != 0;
                        ViewUtils.setVisibilityDeferred(description, hasMessage, false);
                        ContentSheetBinding bnd2 = this.binding;
                        Intrinsics.checkNotNull(bnd2);
                        int containerId = bnd2.contentFrame.getId();
                        // A view without an id cannot serve as the fragment container, so this
                        // fails before the transaction.
                        if(containerId == 0) {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }

                        // commitNow runs the transaction at once instead of queuing it, so the
                        // content fragment is added before this method returns.
                        getChildFragmentManager().beginTransaction().add(containerId, this.contentFragment).commitNow();

                        ContentSheetBinding bnd3 = this.binding;
                        Intrinsics.checkNotNull(bnd3);
                        // The close button's click is handed to a CallbackDispatcher built with
                        // this fragment.
                        ViewUtils.setClickAction(bnd3.closeButton, new CallbackDispatcher(11, this));
                        ContentSheetBinding binding1 = this.binding;
                        Intrinsics.checkNotNull(binding1);
                        ConstraintLayout rootView = binding1.root;
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                        return rootView;
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; binding must not be used again until
        // onCreateView runs.
        this.binding = null;
    }
}
