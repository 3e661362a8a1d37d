/*
 * Represents an image whose upload is in progress, holding its local Uri and the id that the
 * removal and retry steps match on. equals and hashCode use both fields.
 */
package app.sell;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

// (2) 업로드 중 (Loading)
public final class UploadingItem extends ListItem {
    public final Uri localUri;
    public final String id;

    public UploadingItem(Uri localUri, String id) {
        Intrinsics.checkNotNullParameter(localUri, "localUri");
        this.localUri = localUri;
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
        } else if (!(obj instanceof UploadingItem)) {
            return false;
        } else {
            UploadingItem other = (UploadingItem)obj;
            if (!Intrinsics.areEqual(localUri, other.localUri)) {
                return false;
            } else {
                return Intrinsics.areEqual(id, other.id);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is localUri.hashCode() * 31 + id.hashCode(). A null id throws here, because the
        // constructor checks only the Uri.
        return id.hashCode() + (localUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Uploading(localUri=" + localUri + ", id=" + id + ")";
    }
}
