/*
 * Saves and restores a button's checked flag through a Parcel, writing it as an int (1 or 0) after
 * the base saved state's data and reading it back in that same order.
 */
package app.material;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.BaseSavedState;

public final class ButtonSavedState extends BaseSavedState {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new ParcelCreator(13);

    public boolean checked;

    public ButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = getClass().getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(checked ? 1 : 0);
    }
}
