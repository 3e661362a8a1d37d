package session;

import android.content.Context;

import prefs.PrefsUtils;

/**
 * The member key of this device's session: the "MOBILE_MKEY" that the splash saves in
 * "joinsauto_prefs" from the server's answer, sent with every request. (The member's own id, MB_ID,
 * is kept apart under "USER_ID" once the user info has loaded, for the owner checks.)
 */
public final class SessionStore {
    private SessionStore() {
    }

    /** Null when the splash has not stored a member key yet. */
    public static String getMemberKey(Context context) {
        return context.getSharedPreferences(PrefsUtils.PREFS_NAME, Context.MODE_PRIVATE).getString("MOBILE_MKEY", null);
    }
}
