/*
 * Plain data holder for the two strings MB_FLAG and MB_OUTREASON.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.user

data class JoinsCus0002Dto (
    val MB_FLAG: String,
    val MB_OUTREASON: String
)
