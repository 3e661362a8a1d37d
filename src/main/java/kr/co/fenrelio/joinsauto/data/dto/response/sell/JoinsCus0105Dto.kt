package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName as b_2

/**
 * All six fields are declared non-null Strings with no default values.
 */
data class JoinsCus0105Dto(
    @b_2("ir_mNo") val mNo: String,      // 관리번호
    @b_2("ir_dealerId") val dealerId: String, // 딜러 ID
    @b_2("ir_name") val name: String,     // 이름
    @b_2("ir_rank1") val rank: String,    // 등급
    @b_2("ir_memo") val memo: String,     // 메모
    @b_2("ir_regDate") val regDate: String // 등록일
)
