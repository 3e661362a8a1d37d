package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only regDate may be null; every other property is non-null and has no default value.
 */
data class PartsCarInfoDto(
    @b_2("cs_carNum") val carNo: String,
    @b_2("bm_name") val bmName: String,
    @b_2("bo_name") val boName: String,
    @b_2("cs_boNo") val boNo: Int,
    @b_2("bs_name") val bsName: String,
    @b_2("bd_name") val bdName: String,
    @b_2("cs_year") val year: String,
    @b_2("cs_gearbox") val gearbox: String,
    @b_2("cs_fuel") val fuel: String,
    @b_2("cs_displacement") val displacement: Int,
    @b_2("cs_color") val colorName: String,
    @b_2("cs_firstDate") val regDate: String?
)
