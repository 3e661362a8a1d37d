package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName as JsonName

/**
 * sameCarCount is a non-null Int, unlike the String counts in the other DTOs.
 */
data class JoinsCom0202Dto(
    @JsonName("carInfo")
    val carInfo: PartsCarInfoDto,
    @JsonName("sameCarCount")
    val sameCarCount : Int
)
