/*
 * Action on the activity chosen by kind. Kind 0 goes back, and 1 opens the camera after a
 * permission check. Kind 2 closes the image dialog and opens the gallery picker. Kind 3, or any
 * other value, opens the camera directly.
 */
package app.main;

import android.Manifest;
import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PermissionPickAction implements Function0 {

    public final int kind;

    public final BaseActivity host;

    public PermissionPickAction(BaseActivity baseActivity, int i10) {
        this.kind = i10;
        this.host = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.host.handleBack();
                break;
            case 1:
                {
                    BaseActivity baseActivity = this.host;
                    // Only a granted permission opens the camera at once. Otherwise a kind-3 action that
                    // just opens the camera is stored as pending before the permission is
                    // requested.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        baseActivity.openCamera();
                    } else {
                        baseActivity.pendingPermissionAction = new PermissionPickAction(baseActivity, 3);
                        baseActivity.permissionLauncher.launch(Manifest.permission.CAMERA);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseActivity baseActivity2 = this.host;
                    // selectPutImageDialog must be set before kind 2 runs, or
                    // UninitializedPropertyAccessException is thrown.
                    androidx.fragment.app.DialogFragment dialog = baseActivity2.selectPutImageDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectPutImageDialog");
                        throw null;
                    }
                    // The dialog is dismissed before the picker launches, so it is not still
                    // showing when the picker returns.
                    dialog.dismiss();
                    // The MIME pattern limits the picker to images of any subtype.
                    baseActivity2.galleryLauncher.launch("image/*");
                    break;
                }
            default:
                // Skips the check that kind 1 does. Kind 1 stores this branch as its pending
                // action.
                this.host.openCamera();
                break;
        }
        return Unit.INSTANCE;
    }
}
