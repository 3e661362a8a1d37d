package app.main;

import functions.Function0;

import internal.Intrinsics;

import stdlib.Unit;

/**
 * Kind 0 goes back, kind 1 opens the camera when permitted, and kind 2 launches the gallery. Kind
 * 3 and any other value open the camera with no permission check.
 */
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
                    // Only a result of 0 opens the camera at once. Otherwise a kind-3 action that
                    // just opens the camera is stored as pending before the permission is
                    // requested.
                    if (E.f_2.a(baseActivity, "android.permission.CAMERA") == 0) {
                        baseActivity.openCamera();
                    } else {
                        baseActivity.pendingPermissionAction = new PermissionPickAction(baseActivity, 3);
                        baseActivity.permissionLauncher.L("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseActivity baseActivity2 = this.host;
                    u2.g_2 dialog = baseActivity2.selectPutImageDialog;
                    if (dialog == null) {
                        Intrinsics.j("selectPutImageDialog");
                        throw null;
                    }
                    dialog.S();
                    baseActivity2.galleryLauncher.L("image/*");
                    break;
                }
            default:
                this.host.openCamera();
                break;
        }
        return Unit.INSTANCE;
    }
}
