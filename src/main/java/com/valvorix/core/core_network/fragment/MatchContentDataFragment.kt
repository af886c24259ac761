package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

public data class MatchContentDataFragment(
  public val id: String,
  public val scheduledAtStamp: Int,
  public val hadPenalties: Boolean,
  public val matchStatus: MatchStatus,
  public val existsBroadcast: Boolean,
  public val away: Away?,
  public val home: Home?,
  public val venue: IdNameTagFragment?,
  public val events: List<Event?>?,
) : Fragment.Data {
  public data class Away(
    public val __typename: String,
    public val matchTeamDetail: LineupFragment,
  )

  public data class Event(
    public val id: String,
    public val timeline: StatEnumTypeTimeline,
    public val outcome: String?,
    public val value: MatchDataFragment.Value?,
  )

  public data class IdNameTagFragment(
    public val id: String?,
    public val name: String?,
    public val tag: TaggedEntityFragment.TagInfoFragment?,
  )
}
