/*
 * Holds a car's details as parsed from a JSON response by Gson, which maps each prefixed JSON key
 * onto a Kotlin property through its SerializedName annotation.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName

/**
 * Only regDate is declared nullable, so a null first-registration date is allowed here, and boNo
 * and displacement read as JSON numbers rather than strings.
 */
data class PartsCarInfoDto(
    @SerializedName("cs_carNum") val carNo: String,
    @SerializedName("bm_name") val bmName: String,
    @SerializedName("bo_name") val boName: String,
    @SerializedName("cs_boNo") val boNo: Int,
    @SerializedName("bs_name") val bsName: String,
    @SerializedName("bd_name") val bdName: String,
    @SerializedName("cs_year") val year: String,
    @SerializedName("cs_gearbox") val gearbox: String,
    @SerializedName("cs_fuel") val fuel: String,
    @SerializedName("cs_displacement") val displacement: Int,
    @SerializedName("cs_color") val colorName: String,
    @SerializedName("cs_firstDate") val regDate: String?
)
