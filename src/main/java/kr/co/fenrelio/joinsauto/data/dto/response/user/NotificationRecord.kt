/*
 * Describes one received notification as a Gson-mapped record, built from JSON keys with the a_
 * prefix, that can be handed between Android components as a Parcelable.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.user

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationRecord (
    @SerializedName("a_no") val no: Int, // 수신 pk
    @SerializedName("a_mId") val mId: String, // 수신자 mid
    @SerializedName("a_subject") val subject: String,
    @SerializedName("a_message") val message: String,
    @SerializedName("a_mNo") val mNo: Int, // 수신자 pk
    @SerializedName("a_code") val code: String,
    @SerializedName("a_regDate") val regDate: String,
    @SerializedName("a_mmNo") val mmNo: String, // 발신자 mid
) : Parcelable
