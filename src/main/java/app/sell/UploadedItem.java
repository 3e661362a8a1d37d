/*
 * Represents an image whose upload succeeded, pairing the local Uri with the server's file
 * response and the entry id. equals and hashCode cover all three fields, so a different response
 * makes a different value even under the same id.
 */
package app.sell;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.data.dto.response.file.JoinsCom0400Dto;

// (3) 업로드 완료 (Success)
public final class UploadedItem extends ListItem {
    public final Uri localUri;
    public final JoinsCom0400Dto remoteFile;
    public final String id;

    public UploadedItem(Uri localUri, JoinsCom0400Dto remoteFile, String id) {
        Intrinsics.checkNotNullParameter(localUri, "localUri");
        // Uri and response must both be non-null. id is not checked here, but hashCode calls
        // id.hashCode(), so a null id throws there.
        Intrinsics.checkNotNullParameter(remoteFile, "remoteFile");
        this.localUri = localUri;
        this.remoteFile = remoteFile;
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
        } else if (!(obj instanceof UploadedItem)) {
            return false;
        } else {
            UploadedItem other = (UploadedItem)obj;
            if (!Intrinsics.areEqual(localUri, other.localUri)) {
                return false;
            } else if (!Intrinsics.areEqual(remoteFile, other.remoteFile)) {
                return false;
            } else {
                return Intrinsics.areEqual(id, other.id);
            }
        }
    }
    @Override
    public final int hashCode() {
        // The hash follows field order: (localUri.hashCode() * 31 + remoteFile.hashCode()) * 31 +
        // id.hashCode().
        return id.hashCode() + ((remoteFile.hashCode() + (localUri.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Uploaded(localUri=").append(localUri).append(", remoteFile=").append(remoteFile).append(", id=");
        return builder.append(id).append(")").toString();
    }
}
