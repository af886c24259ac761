/*
 * Cursor paging state: start and end cursors, an optional total, and next and previous page flags.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class PaginationByCursorFragment(
    val endCursor: String,
    val startCursor: String,
    val totalItemsCount: Int?,
    val hasNextPage: Boolean,
    val hasPrevPage: Boolean
) : Fragment.Data
