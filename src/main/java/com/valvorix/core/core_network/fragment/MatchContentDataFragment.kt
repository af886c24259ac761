/*
 * Holds the match data used for match content: status, timing flags, both teams, the venue and a
 * timeline of events. The nested classes mirror the response shape. Where a class pairs __typename
 * with a fragment field, the fragment is data read from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * away, home and venue may be null. events can be null as a whole or contain null entries, so
 * readers must check both levels.
 */
public data class MatchContentDataFragment(
  public val id: String,
  public val scheduledAtStamp: Int,
  public val hadPenalties: Boolean,
  public val matchStatus: MatchStatus,
  public val existsBroadcast: Boolean,
  public val away: Away?,
  public val home: Home?,
  public val venue: Venue?,
  public val events: List<Event?>?,
) : Fragment.Data {
  public data class Away(
    public val __typename: String,
    public val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment,
  )

  public data class Home(
    public val __typename: String,
    public val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment,
  )

  public data class Venue(
    public val id: String,
    public val name: String,
    public val tag: Tag?,
  )

  public data class Tag(
    public val id: String,
    public val logo: Logo?,
    public val title: Title,
  )

  /**
   * webp is Any? and may be null, so a logo can exist without an image value.
   */
  public data class Logo(
    public val webp: Any?,
  )

  public data class Title(
    public val defaultValue: String?,
  )

  public data class Event(
    public val id: String,
    public val type: StatEnumTypeTimeline,
    public val outcome: String?,
    public val value: Value?,
  )

  /**
   * Value has one nullable field per event kind beside __typename, so code reading it must check
   * each field rather than rely on a particular one being set.
   */
  public data class Value(
    public val __typename: String,
    public val onStatRedCard: OnStatRedCard?,
    public val onStatYellowCard: OnStatYellowCard?,
    public val onStatYellowRedCard: OnStatYellowRedCard?,
    public val onStatScoreChange: OnStatScoreChange?,
    public val onStatSubstitution: OnStatSubstitution?,
    public val onStatPenaltyShootout: OnStatPenaltyShootout?,
  )

  public data class OnStatRedCard(
    public val __typename: String,
    public val redCardFragment: RedCardFragment,
  )

  public data class OnStatYellowCard(
    public val __typename: String,
    public val yellowCardFragment: YellowCardFragment,
  )

  public data class OnStatYellowRedCard(
    public val __typename: String,
    public val yellowRedCardFragment: YellowRedCardFragment,
  )

  public data class OnStatScoreChange(
    public val __typename: String,
    public val scoreChangeFragment: ScoreChangeFragment,
  )

  public data class OnStatSubstitution(
    public val __typename: String,
    public val substitutionFragment: SubstitutionFragment,
  )

  public data class OnStatPenaltyShootout(
    public val __typename: String,
    public val penaltyFragment: PenaltyFragment,
  )
}
