package app.main;

import common.ViewExtensions;

import databinding.FragmentSelectPutImageBinding;

import internal.Intrinsics;

import viewbinding.ViewBinding;

/**
 * Passes null as the view model class, so no view model is created and getViewModel must not be
 * called here.
 */
public final class SelectPutImageFragment extends BaseBindingFragment {

    public final PermissionPickAction cameraAction;
    public final PermissionPickAction galleryAction;

    /**
     * The first argument becomes cameraAction and the second becomes galleryAction.
     */
    public SelectPutImageFragment(PermissionPickAction permissionPickAction, PermissionPickAction permissionPickAction2) {
        super(SelectPutImageBindingInflater.INFLATER, null);
        this.cameraAction = permissionPickAction;
        this.galleryAction = permissionPickAction2;
    }

    @Override
    public final void onViewReady() {
        // Runs from onViewCreated after inflation, so binding is set at this point.
        ViewBinding viewBinding = this.binding;
        Intrinsics.b(viewBinding);
        ViewExtensions.setOnClickAction(((FragmentSelectPutImageBinding) viewBinding).galleryButton, new ButtonClickForwarder(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.b(viewBinding2);
        ViewExtensions.setOnClickAction(((FragmentSelectPutImageBinding) viewBinding2).cameraButton, new ButtonClickForwarder(this, 1));
    }
}
