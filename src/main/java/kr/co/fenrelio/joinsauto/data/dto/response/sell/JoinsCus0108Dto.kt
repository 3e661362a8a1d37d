package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Maps only the single result key; no other response keys are read.
 */
data class JoinsCus0108Dto(
    @b_2("result")
    val result: String
)
