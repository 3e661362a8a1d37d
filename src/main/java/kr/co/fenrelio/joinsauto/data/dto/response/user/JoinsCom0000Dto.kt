/*
 * Plain data holder for the two strings MOBILE_MKEY and STORE_VERSION.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.user

data class JoinsCom0000Dto(
    val MOBILE_MKEY: String,
    val STORE_VERSION: String
)
