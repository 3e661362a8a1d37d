/*
 * Gson-mapped series entry with its number, name and price, the price kept as a string.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName

data class SeriesDto(
    @SerializedName("seriesno")
    val seriesNo: String,
    @SerializedName("seriesname")
    val seriesName: String,
    @SerializedName("seriesprice")
    val seriesPrice: String
)
