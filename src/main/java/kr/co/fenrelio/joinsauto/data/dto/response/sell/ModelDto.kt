/*
 * Gson-mapped model entry holding its number, name and a nested list of series entries.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName

data class ModelDto(
    @SerializedName("modelno")
    val modelNo: String,
    @SerializedName("modelname")
    val modelName: String,
    @SerializedName("serieslist")
    val seriesList: List<SeriesDto>
)
