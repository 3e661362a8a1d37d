/*
 * Represents a list entry for an image whose upload failed: the local Uri, an optional error
 * message, and the id that the removal and retry steps match on. equals and hashCode compare all
 * three fields, so two instances with the same content count as the same value.
 */
package app.sell;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

//(4) 실패 (Error)
public final class ErrorItem extends ListItem {
    public final Uri localUri;
    public final String errorMessage;
    public final String id;

    public ErrorItem(Uri localUri, String errorMessage, String id) {
        // Only localUri is required here. errorMessage may be null: equals compares it with
        // null-safe areEqual, and hashCode maps null to 0.
        Intrinsics.checkNotNullParameter(localUri, "localUri");
        this.localUri = localUri;
        this.errorMessage = errorMessage;
        this.id = id;
    }
    @Override
    public final String getId() {
        return id;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ErrorItem)) {
            return false;
        } else {
            ErrorItem other = (ErrorItem)obj;
            if (!Intrinsics.areEqual(localUri, other.localUri)) {
                return false;
            } else if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual(id, other.id);
            }
        }
    }

    @Override
    public final int hashCode() {
        int uriHash = localUri.hashCode();
        String message = errorMessage;
        // The hash follows field order: (uriHash * 31 + messageHash) * 31 + idHash. A null id
        // would throw here, because the constructor does not check it.
        return id.hashCode() + ((uriHash * 31 + (message == null ? 0 : message.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(localUri=").append(localUri).append(", errorMessage=").append(errorMessage).append(", id=");
        return builder.append(id).append(")").toString();
    }
}
