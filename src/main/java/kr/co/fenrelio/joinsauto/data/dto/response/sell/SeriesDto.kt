package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName as b_2

/**
 * seriesPrice is a string, so callers must parse it before doing arithmetic.
 */
data class SeriesDto(
    @b_2("seriesno")
    val seriesNo: String,
    @b_2("seriesname")
    val seriesName: String,
    @b_2("seriesprice")
    val seriesPrice: String
)
