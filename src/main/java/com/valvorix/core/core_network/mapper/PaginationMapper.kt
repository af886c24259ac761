package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment

/**
 * Whether another page follows, for both kinds of paging. Without paging info there is none.
 */
class PaginationMapper {

    fun mapHasMore(paginationByCursorFragment: PaginationByCursorFragment?): Boolean =
        paginationByCursorFragment?.hasNextPage ?: false

    fun mapHasNextPage(paginationInfoFragment: PaginationInfoFragment?): Boolean =
        paginationInfoFragment?.hasNextPage ?: false
}
