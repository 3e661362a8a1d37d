/*
 * Parcelable Gson response record for one corp entry that keeps every field, even counts, as a
 * String and can be passed between Android components.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * corpCnt reads the key corp_car_cnt, so its Kotlin name does not follow the key.
 */
@Parcelize
data class JoinsCom0204Dto(
    @SerializedName("corp_id")
    val corpId: String,

    @SerializedName("corp_name")
    val corpName: String,

    @SerializedName("corp_tel")
    val corpTel: String,

    @SerializedName("corp_area")
    val corpArea: String,

    @SerializedName("corp_area2")
    val corpArea2: String,
    @SerializedName("corp_memo")
    val corpMemo: String,
    @SerializedName("corp_img")
    val corpImg: String,

    @SerializedName("corp_car_cnt")
    val corpCnt: String,
) : Parcelable
