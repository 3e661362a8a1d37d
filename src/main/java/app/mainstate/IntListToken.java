/*
 * Captures the List<? extends Integer> type at runtime so Gson can build such lists.
 */
package app.mainstate;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IntListToken extends TypeToken<List<? extends Integer>> {
}
