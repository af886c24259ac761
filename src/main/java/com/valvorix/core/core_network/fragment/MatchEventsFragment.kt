/*
 * Holds the timeline of match events as immutable Apollo fragment data. Each Event carries an id,
 * a type, an optional outcome and an optional Value. Value keeps __typename and one nullable field
 * per event type, and MatchEventValueAdapter fills only the one whose type name matches. Most On*
 * classes pair __typename with a nested fragment, while the time-based ones and OnStatInjury hold
 * plain fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * Both the list and its entries may be null, so callers must check each level.
 */
public data class MatchEventsFragment(
  public val events: List<Event?>?,
) : Fragment.Data {
  public data class Event(
    public val id: String,
    public val type: StatEnumTypeTimeline,
    public val outcome: String?,
    public val value: Value?,
  )

  /**
   * When MatchEventValueAdapter builds this, at most one of these ten fields is non-null, and an
   * unknown type name leaves all of them null.
   */
  public data class Value(
    public val __typename: String,
    public val onStatMatchStarted: OnStatMatchStarted?,
    public val onStatMatchEnded: OnStatMatchEnded?,
    public val onStatBreakStart: OnStatBreakStart?,
    public val onStatYellowCard: OnStatYellowCard?,
    public val onStatRedCard: OnStatRedCard?,
    public val onStatYellowRedCard: OnStatYellowRedCard?,
    public val onStatScoreChange: OnStatScoreChange?,
    public val onStatSubstitution: OnStatSubstitution?,
    public val onStatPenaltyShootout: OnStatPenaltyShootout?,
    public val onStatInjury: OnStatInjury?,
  )

  public data class OnStatMatchStarted(
    public val time: String,
  )

  public data class OnStatMatchEnded(
    public val time: String,
  )

  public data class OnStatBreakStart(
    public val time: String?,
  )

  public data class OnStatYellowCard(
    public val __typename: String,
    public val yellowCardFragment: YellowCardFragment,
  )

  public data class OnStatRedCard(
    public val __typename: String,
    public val redCardFragment: RedCardFragment,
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

  public data class OnStatInjury(
    public val player: Player?,
    public val team: String?,
    public val matchTime: Int?,
    public val stoppageMin: Int?,
  )

  public data class Player(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )
}
