/*
 * Fragment data for a blog summary: required id, title, subscriber count and founder, with
 * optional avatar and description. The avatar url is typed Any.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class BlogShortInfoFragment(
  public val id: String,
  public val title: String,
  public val avatar: ChannelAvatar?,
  public val subscribersCount: Int,
  public val description: String?,
  public val founder: ChannelFounder,
) : Fragment.Data {
  public data class ChannelAvatar(
    public val url: Any,
  )

  public data class ChannelFounder(
    public val id: String,
    public val name: String,
  )
}
