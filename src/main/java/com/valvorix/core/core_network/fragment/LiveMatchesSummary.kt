/*
 * Holds a live-matches summary: a count plus tournaments, each with its matches. Tournament and
 * Match pair a __typename with fragment data read from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class LiveMatchesSummary(
  public val liveMatchesCount: Int,
  public val tournaments: List<TournamentWithMatches>,
) : Fragment.Data {
  public data class TournamentWithMatches(
    public val tournament: Tournament,
    public val matches: List<Match>,
  )

  public data class Tournament(
    public val __typename: String,
    public val matchTournamentFragment: MatchTournamentFragment,
  )

  public data class Match(
    public val __typename: String,
    public val matchLiteTeaserDataFragment: MatchLiteTeaserDataFragment,
  )
}
