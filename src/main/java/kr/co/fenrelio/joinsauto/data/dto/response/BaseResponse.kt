/*
 * Generic server response envelope with status, message, display flags, optional paging info and
 * payload.
 */
package kr.co.fenrelio.joinsauto.data.dto.response

data class BaseResponse<T>(
    val success: Boolean,
    val code: Int,
    val message: String,
    val toast: Boolean,
    val showDialog: Boolean,
    val page_info: PageInfoDto?,
    val data: T?
)
