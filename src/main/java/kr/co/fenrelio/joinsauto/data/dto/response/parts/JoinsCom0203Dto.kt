/*
 * Parcelable Gson response row pairing corp_area with corp_count; the count arrives as a String,
 * not a number.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinsCom0203Dto(
    @SerializedName("corp_area")
    val corpArea: String,

    @SerializedName("corp_count")
    val corpCount: String,
) : Parcelable
