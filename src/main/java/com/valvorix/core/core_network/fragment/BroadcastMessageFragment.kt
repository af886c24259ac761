/*
 * Holds one broadcast message decoded from a GraphQL fragment: id, icon type, match status,
 * minute, text, an optional title and an optional picture.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

public data class BroadcastMessageFragment(
  public val id: String,
  public val iconType: BroadcastMessageIconType,
  public val matchStatus: BroadcastMessageMatchStatus,
  public val minute: String,
  public val picture: Picture?,
  public val text: String,
  public val title: String?,
) : com.apollographql.apollo.api.Fragment.Data {
  /**
   * The picture url is typed Any, and its meta with height and width may be null.
   */
  public data class Picture(
    public val url: Any,
    public val meta: Meta?,
  )

  public data class Meta(
    public val height: Int,
    public val width: Int,
  )
}
