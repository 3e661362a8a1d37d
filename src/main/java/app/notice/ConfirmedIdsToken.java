package app.notice;

import java.util.List;

import types.TypeReference;

/**
 * Type token for parsing the stored confirmed ids as List<? extends Integer>.
 */
public final class ConfirmedIdsToken extends TypeReference<List<? extends Integer>> {
    public ConfirmedIdsToken() {
    }
}
