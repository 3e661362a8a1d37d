package kr.co.fenrelio.joinsauto.data.dto.response.parts

/**
 * Without SerializedName annotations here, renaming a property may change the response key it reads.
 */
data class JoinsCom0201Dto(
    val pcs_no: String,
    val cs_owner: String,
    val pcs_carNum: String,
    val pcs_date: String
)
