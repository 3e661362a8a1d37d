/*
 * Process-wide singleton that posts Runnables to the main looper through MainHandlerProvider's
 * handler. getInstance and post both use double-checked locking over volatile fields. As a result,
 * only one instance and one handler are ever created, even when first calls race from several
 * threads.
 */
package glide.main;

import android.os.Looper;

import com.bumptech.glide.d_2;

public final class MainThreadExecutor extends d_2 {
    public static volatile MainThreadExecutor instance;
    public final MainHandlerProvider handlerHolder = new MainHandlerProvider();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        MainHandlerProvider mainHandlerProvider = this.handlerHolder;
        // The main-thread handler is created lazily on first use.
        if (mainHandlerProvider.mainHandler == null) {
            synchronized (mainHandlerProvider.lock) {
                // Rechecked under the lock so that two threads which both saw null do not each
                // create a handler.
                if (mainHandlerProvider.mainHandler == null) {
                    mainHandlerProvider.mainHandler = MainHandlerProvider.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is always queued, never run inline, even when post is called on the main
        // thread.
        mainHandlerProvider.mainHandler.post(runnable);
    }
}
