/*
 * Gson type token for a list of integers, with no state of its own.
 */
package app.notice;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IntListToken extends TypeToken<List<? extends Integer>> {
    public IntListToken() {
    }
}
