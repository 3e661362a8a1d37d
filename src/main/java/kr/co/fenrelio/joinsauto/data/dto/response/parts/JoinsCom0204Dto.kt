package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Kotlin names differ from the JSON keys (corpCnt reads corp_car_cnt), so search by key when
 * tracing fields.
 */
@Parcelize
data class JoinsCom0204Dto(
    @JsonName("corp_id")
    val corpId: String,

    @JsonName("corp_name")
    val corpName: String,

    @JsonName("corp_tel")
    val corpTel: String,

    @JsonName("corp_area")
    val corpArea: String,

    @JsonName("corp_area2")
    val corpArea2: String,
    @JsonName("corp_memo")
    val corpMemo: String,
    @JsonName("corp_img")
    val corpImg: String,

    @JsonName("corp_car_cnt")
    val corpCnt: String,
) : Parcelable
