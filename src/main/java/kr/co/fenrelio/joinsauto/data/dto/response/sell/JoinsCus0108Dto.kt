/*
 * Wraps the single "result" string that Gson reads from a response.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName

data class JoinsCus0108Dto(
    @SerializedName("result")
    val result: String
)
