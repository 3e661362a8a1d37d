/*
 * Fragment with camera and gallery buttons that run the two actions it was built with. It passes
 * no view model class, so it has no view model.
 */
package app.main;

import app.ui.ViewUtils;

import binding.FragmentSelectPutImageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SelectPutImageFragment extends BaseBindingFragment {

    public final PermissionPickAction cameraAction;
    public final PermissionPickAction galleryAction;

    /**
     * The first argument is the camera action and the second is the gallery action.
     */
    public SelectPutImageFragment(PermissionPickAction permissionPickAction, PermissionPickAction permissionPickAction2) {
        super(SelectPutImageBindingInflater.INFLATER, null);
        this.cameraAction = permissionPickAction;
        this.galleryAction = permissionPickAction2;
    }

    @Override
    public final void onViewReady() {
        // The binding is set here because onViewReady runs from onViewCreated, after onCreateView.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewUtils.setClickAction(((FragmentSelectPutImageBinding) viewBinding).galleryButton, new ButtonClickForwarder(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ViewUtils.setClickAction(((FragmentSelectPutImageBinding) viewBinding2).cameraButton, new ButtonClickForwarder(this, 1));
    }
}
