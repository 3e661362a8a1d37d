/*
 * Acts as a loader factory and also opens and closes raw-resource AssetFileDescriptors, with the
 * int type chosen at construction picking which ModelLoader build returns. For type 1 the built
 * ContextLoader is handed this object, whose openResource opens a raw resource id with
 * openRawResourceFd and whose close closes that descriptor. It also offers package-manager lookups
 * and an instant-app check on the Binder caller, all through the stored context.
 */
package app.util;

import support.Preconditions;

import platform.VersionCheck;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Binder;

import loaders.ResourceCloser;
import loaders.ResourceLoaderFactory;
import loaders.ModelLoader;
import loaders.LoaderRegistry;
import loaders.ContextLoader;
import loaders.FdResourceLoader;

import java.io.IOException;

public final class AssetFileDescriptorLoader implements ResourceLoaderFactory, ResourceCloser {
    public final Context context;
    public final int type;

    /**
     * Stores the context exactly as given; only the single-argument constructor swaps in the
     * application context.
     */
    public AssetFileDescriptorLoader(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    /**
     * Type 1 passes this object as the resource handler, type 3 wraps the registry's loader from
     * Integer ids to AssetFileDescriptor, type 2 gives FdResourceLoader with 0, and every other
     * type gives it with 1, so the single-argument constructor's type 5 lands on the default.
     */
    @Override // loaders.ResourceLoaderFactory
    public ModelLoader build(LoaderRegistry loaderRegistry) {
        switch (this.type) {
            case 1:
                return new ContextLoader(this.context, this);
            case 2:
                return new FdResourceLoader(this.context, 0);
            case 3:
                return new ContextLoader(this.context, loaderRegistry.get(Integer.class, AssetFileDescriptor.class));
            default:
                return new FdResourceLoader(this.context, 1);
        }
    }

    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @Override // loaders.ResourceCloser
    public Class getResourceClass() {
        return AssetFileDescriptor.class;
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * A caller with this process's own uid gets CompatHelper's cached application-level answer;
     * another caller is looked up by package name on O and later, and a null name or an older
     * platform yields false.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        if (callingUid == myUid) {
            return CompatHelper.isInstantApp(this.context);
        }
        if (VersionCheck.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override // loaders.ResourceCloser
    public Object openResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(i);
    }

    @Override // loaders.ResourceCloser
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    /**
     * Fails through Preconditions if the context or its application context is null, and keeps the
     * application context.
     */
    public AssetFileDescriptorLoader(Context context) {
        this.type = 5;
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
