package kr.co.fenrelio.joinsauto.data.dto.response.sell

import S3.b_2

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
