package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.annotations.SerializedName as b_2

/**
 * A model with its list of series; every value is a string.
 */
data class ModelDto(
    @b_2("modelno")
    val modelNo: String,
    @b_2("modelname")
    val modelName: String,
    @b_2("serieslist")
    val seriesList: List<SeriesDto>
)
