/*
 * Gson-mapped row of three option keys and a flag, made Parcelable by hand so it can be written to
 * and rebuilt from a Parcel.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class OptionTableDto(
    @SerializedName("option_key1")
    val optionKey1: String,
    @SerializedName("option_key2")
    val optionKey2: String,
    @SerializedName("option_key3")
    val optionKey3: String,
    @SerializedName("option_flag")
    val optionFlag: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OptionTableDto> {
        /**
         * Reads the four strings in the order writeToParcel writes them; a null string throws
         * through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): OptionTableDto {
            return OptionTableDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OptionTableDto?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    /**
     * Field order here must match createFromParcel, because Parcel reads are positional.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(optionKey1)
        writeString(optionKey2)
        writeString(optionKey3)
        writeString(optionFlag)
    }
}
