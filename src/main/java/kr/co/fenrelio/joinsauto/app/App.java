package kr.co.fenrelio.joinsauto.app;

import android.app.Application;

/**
 * The application class named in the manifest. It keeps the running instance for code that has
 * no Context at hand (ListItemMapper.getAppInstance, PlatformHelper.buildCrashInfo).
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
