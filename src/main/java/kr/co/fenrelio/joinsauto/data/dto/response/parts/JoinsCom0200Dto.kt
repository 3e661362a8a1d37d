/*
 * Holds one JSON response record of 26 fields, mapped by Gson through each field's serialized key,
 * and makes it Parcelable so Android can pass it between components. writeToParcel writes an Int
 * and then 25 strings in declaration order, and the Parcel constructor reads them back in that
 * same order. Only pcImgName is nullable.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.parts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing field, which is where Gson looks for the
 * JSON key such as pc_carNum.
 */
data class JoinsCom0200Dto (

	@field:SerializedName("pc_no") val pcNo: Int,

	@field:SerializedName("pc_csNo") val pcCsNo: String,

	@field:SerializedName("pc_mId") val pcMId: String,

	@field:SerializedName("pc_area") val pcArea: String,

	@field:SerializedName("pc_area_gugun") val pcAreaGugun: String,

	@field:SerializedName("pc_inputDate") val pcInputDate: String,

	@field:SerializedName("pc_carNum") val pcCarNum: String,

	@field:SerializedName("pc_owner") val pcOwner: String,

	@field:SerializedName("pc_viNumber") val pcViNumber: String,

	@field:SerializedName("pc_bmNo") val pcBmNo: String,

	@field:SerializedName("pc_boNo") val pcBoNo: String,

	@field:SerializedName("pc_bsNo") val pcBsNo: String,

	@field:SerializedName("pc_bdNo") val pcBdNo: String,

	@field:SerializedName("pc_year") val pcYear: String,

	@field:SerializedName("pc_gearbox") val pcGearbox: String,

	@field:SerializedName("pc_fuel") val pcFuel: String,

	@field:SerializedName("pc_displacement") val pcDisplacement: String,

	@field:SerializedName("pc_colorName") val pcColorName: String,

	@field:SerializedName("pc_imgName") val pcImgName: String?,

	@field:SerializedName("pc_regDate") val pcRegDate: String,

	@field:SerializedName("pc_deleteYn") val pcDeleteYn: String,

	@field:SerializedName("bm_name") val bmName: String,

	@field:SerializedName("bo_name") val boName: String,

	@field:SerializedName("bs_name") val bsName: String,

	@field:SerializedName("bd_name") val bdName: String,

	@field:SerializedName("bm_logoImage") val bmLogoImage: String

) : Parcelable {

	// Reads values positionally, so the order must match writeToParcel exactly. Each !! throws if
	// a null string was written. Only the 19th read, for pcImgName, accepts null.
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!) {
	}

	// Adding or moving a property means changing this list and the constructor at the same
	// position, or later values shift into the wrong fields. flags is not used.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(pcNo)
		parcel.writeString(pcCsNo)
		parcel.writeString(pcMId)
		parcel.writeString(pcArea)
		parcel.writeString(pcAreaGugun)
		parcel.writeString(pcInputDate)
		parcel.writeString(pcCarNum)
		parcel.writeString(pcOwner)
		parcel.writeString(pcViNumber)
		parcel.writeString(pcBmNo)
		parcel.writeString(pcBoNo)
		parcel.writeString(pcBsNo)
		parcel.writeString(pcBdNo)
		parcel.writeString(pcYear)
		parcel.writeString(pcGearbox)
		parcel.writeString(pcFuel)
		parcel.writeString(pcDisplacement)
		parcel.writeString(pcColorName)
		// writeString records null here, so the matching readString returns null.
		parcel.writeString(pcImgName)
		parcel.writeString(pcRegDate)
		parcel.writeString(pcDeleteYn)
		parcel.writeString(bmName)
		parcel.writeString(boName)
		parcel.writeString(bsName)
		parcel.writeString(bdName)
		parcel.writeString(bmLogoImage)
	}

	// Zero means the written content includes no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Android finds the Creator through a static field named CREATOR, which naming the companion
	// CREATOR provides.
	companion object CREATOR : Parcelable.Creator<JoinsCom0200Dto> {
		override fun createFromParcel(parcel: Parcel): JoinsCom0200Dto {
			return JoinsCom0200Dto(parcel)
		}

		/**
		 * Returns a null-filled array of the requested size for Parcel to fill when reading arrays
		 * of this type.
		 */
		override fun newArray(size: Int): Array<JoinsCom0200Dto?> {
			return arrayOfNulls(size)
		}
	}
}
