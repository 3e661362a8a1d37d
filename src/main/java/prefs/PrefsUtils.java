package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Writes to the app's one private preferences file, "joinsauto_prefs". Values are strings; lists
 * are stored as their JSON text and read back with Gson by the screens that use them.
 */
public final class PrefsUtils {
    public static final String PREFS_NAME = "joinsauto_prefs";

    private PrefsUtils() {
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void putList(Context context, String key, List list) {
        putValue(context, key, new Gson().toJson(list));
    }
}
