package app.common.util

import android.content.Context
import session.SessionStore

/** The stored member key the settings tab reloads with. */
object SharedPrefs {
    @JvmStatic
    fun read(context: Context): String? = SessionStore.getMemberKey(context)
}
