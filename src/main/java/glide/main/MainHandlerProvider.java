/*
 * Holds the main-thread Handler that MainThreadExecutor creates lazily, behind a lock object and a
 * volatile field. It builds asynchronous handlers when it can. From API 28 it delegates to
 * AsyncHandlerFactory. Below that it reaches Handler's hidden constructor (looper, callback,
 * async) by reflection with async set to true. Any reflection failure falls back to a plain
 * Handler on the same looper.
 */
package glide.main;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.d_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class MainHandlerProvider extends d_2 {
    /**
     * Volatile, so a handler written inside the lock is seen by threads that check it without
     * locking.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public MainHandlerProvider() {
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    // Creates an async handler where possible, falling back to a plain one.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return compat.AsyncHandlerFactory.create(looper);
        }
        try {
            // The Boolean.TRUE argument is the async flag, and the callback is null.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
        } catch (InvocationTargetException unused) {
            return new Handler(looper);
        }
        // Reached after an access, instantiation or missing-constructor failure. The result is a
        // plain, non-async handler.
        return new Handler(looper);
    }
}
