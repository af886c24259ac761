/*
 * Holds one page of comments as Apollo fragment data; each item has its comment fragment and an
 * optional child thread, with optional cursor-based pagination info alongside.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class CommentsFeedFragment(
    val items: List<Item>,
    val paginationInfo: PaginationInfo?,
) : Fragment.Data {
    data class Item(
        val __typename: String,
        val childThread: ChildThread?,
        val commentFragment: CommentFragment,
    )

    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?,
    )

    data class ChildThread(
        val __typename: String,
        val childThreadFragment: ChildThreadFragment,
    )
}
