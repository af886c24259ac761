package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * All three fields are nullable, so callers must handle missing paging values.
 */
data class PaginationInfoFragment(
    val currentPage: Int?,
    val pageSize: Int?,
    val hasNextPage: Boolean?
) : Fragment.Data
