/*
 * Holds a Gson-parsed response pairing a PartsCarInfoDto with an Int sameCarCount.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName

data class JoinsCom0202Dto(
    @SerializedName("carInfo")
    val carInfo: PartsCarInfoDto,
    @SerializedName("sameCarCount")
    val sameCarCount : Int
)
