package session;

import android.content.Context;

import prefs.PrefsUtils;

/**
 * The signed-in member's id, kept under "USER_ID" in "joinsauto_prefs" once the user info has
 * loaded (CoroutineAction).
 */
public final class SessionStore {
    private SessionStore() {
    }

    /** Null when no member id has been stored yet. */
    public static String getUserId(Context context) {
        return context.getSharedPreferences(PrefsUtils.PREFS_NAME, Context.MODE_PRIVATE).getString("USER_ID", null);
    }
}
