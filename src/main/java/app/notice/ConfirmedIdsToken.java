/*
 * Gson type token for a list of integers, used to parse stored confirmed notification ids.
 */
package app.notice;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ConfirmedIdsToken extends TypeToken<List<? extends Integer>> {
    public ConfirmedIdsToken() {
    }
}
