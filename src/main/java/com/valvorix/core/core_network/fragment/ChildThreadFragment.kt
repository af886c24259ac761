/*
 * Fragment data for a page of child comments. Each item wraps a CommentFragment, and the optional
 * paginationInfo wraps cursor-based pagination data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class ChildThreadFragment(
  public val items: List<Item>,
  public val paginationInfo: PaginationInfo?,
) : Fragment.Data {
  public data class Item(
    public val __typename: String,
    public val commentFragment: CommentFragment,
  )

  public data class PaginationInfo(
    public val __typename: String,
    public val paginationByCursorFragment: PaginationByCursorFragment,
  )
}
