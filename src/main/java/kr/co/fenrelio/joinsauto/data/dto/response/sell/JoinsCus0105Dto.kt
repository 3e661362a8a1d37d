/*
 * Holds one record that Gson maps from JSON keys starting with "ir_", each renamed to a shorter
 * Kotlin property.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName

/**
 * All six properties are declared as non-null String with no defaults.
 */
data class JoinsCus0105Dto(
    @SerializedName("ir_mNo") val mNo: String,      // 관리번호
    @SerializedName("ir_dealerId") val dealerId: String, // 딜러 ID
    @SerializedName("ir_name") val name: String,     // 이름
    @SerializedName("ir_rank1") val rank: String,    // 등급
    @SerializedName("ir_memo") val memo: String,     // 메모
    @SerializedName("ir_regDate") val regDate: String // 등록일
)
