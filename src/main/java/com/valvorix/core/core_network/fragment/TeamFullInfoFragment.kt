package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class TeamFullInfoFragment(
  public val id: String,
  public val name: String,
  public val type: String,
  public val tag: TypenameFragment?,
  public val homeTournament: TagFragment?,
) : Fragment.Data {
  public data class TagFragment(
    public val name: String,
    public val tag: TagInfo?,
  )

  public data class TagInfo(
    public val __typename: String,
    public val fragment: TagTournamentInfoFragment,
  )

  public data class TypenameFragment(
    public val __typename: String,
    public val bracketMatchFragment: BracketMatchFragment,
  )
}
