/*
 * Paging metadata held by BaseResponse.page_info: page position, sizes, totals and a next-page
 * flag.
 */
package kr.co.fenrelio.joinsauto.data.dto.response

data class PageInfoDto(
    val current_page: Int,
    val items_per_page: Int,
    val current_item_count: Int,
    val total_item_count: Int,
    val total_page_count: Int,
    val has_next_page: Boolean
)
