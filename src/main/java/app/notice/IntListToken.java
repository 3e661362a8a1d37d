package app.notice;

import java.util.List;

import types.TypeReference;

/**
 * Captures the generic type List<? extends Integer> so it can be read at runtime.
 */
public final class IntListToken extends TypeReference<List<? extends Integer>> {
    public IntListToken() {
    }
}
