/*
 * Represents the single add-button entry in the attachment list. Its id is always the constant
 * "addButton", so two instances differ only by isShow in equals and hashCode.
 */
package app.sell;

import kotlin.jvm.internal.Intrinsics;

// (1) 추가 버튼
public final class AddButtonItem extends ListItem {
    public final boolean isShow;
    public final String id;
    public AddButtonItem(boolean isShow) {
        this.isShow = isShow;
        this.id = "addButton"; // ID 고정
    }
    @Override
    public final String getId() {
        return this.id;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AddButtonItem)) {
            return false;
        } else {
            AddButtonItem other = (AddButtonItem)obj;
            if (this.isShow != other.isShow) {
                return false;
            } else {
                return Intrinsics.areEqual(this.id, other.id);
            }
        }
    }
    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false, so this equals 31 *
        // Boolean.hashCode(isShow) + id.hashCode().
        return this.id.hashCode() + ((this.isShow ? 1231 : 1237) * 31);
    }
    @Override
    public final String toString() {
        return "AddButton(isShow=" + this.isShow + ", id=" + this.id + ")";
    }
}
