/*
 * Defines a GraphQL query that loads short match teasers for a single team: its last match, its
 * next matches and a current one. teamId is the only variable, and TeamIdInputAdapter2 writes it.
 * StatAdapter18 reads the response into the chain from Data down to Teaser, whose entries each
 * wrap a MatchShortTeaserDataFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter18
import com.valvorix.core.core_network.adapter.TeamIdInputAdapter2
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment
import com.apollographql.apollo.api.CompiledField

/**
 * teamId is a non-null Kotlin String, matching the ID! type declared for $teamId in the document.
 */
data class GetTeamShortTeaserMatchesQuery(
    val teamId: String,
) : Query<GetTeamShortTeaserMatchesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = Document.getDocument()

    override fun name(): String = "GetTeamShortTeaserMatches"

    override fun id(): String = "01372a17f95c9ca37a87e1d4a208bd2a8492aca6fe0e2e7f7ae0ef77ab993720"

    /**
     * Writing the variables is left entirely to TeamIdInputAdapter2, and withDefaultValues is
     * passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = TeamIdInputAdapter2.toJson(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): Adapter<Data> = 
        StatAdapter18.obj()


    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * Every level from stat_team down is nullable, so a missing team or teaser surfaces as null at
     * that level, and callers must check each step.
     */
    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val teaser: Teaser?,
    )

    /**
     * last and next are nullable lists with nullable elements. The document requests last: 1 and
     * next: 2, so last is asked for at most one match and next for at most two.
     */
    data class Teaser(
        val last: List<Last?>?,
        val next: List<Next?>?,
        val current: Current?,
    )

    /**
     * Last, Next and Current share one shape, and each mirrors its own field in the teaser
     * selection set.
     */
    data class Last(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    data class Next(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    data class Current(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    companion object Document {
        /**
         * MatchShortTeaserDataFragment uses MatchTeamShortDataFragment for home and away, which in
         * turn uses TagTeamInfoFragment for each team's tag. All three definitions follow the
         * operation text.
         */
        fun getDocument(): String = "query GetTeamShortTeaserMatches(${'$'}teamId: ID!) { stat { football { stat_team(id: ${'$'}teamId) { teaser(last: 1, next: 2) { last { __typename ...MatchShortTeaserDataFragment } next { __typename ...MatchShortTeaserDataFragment } current { __typename ...MatchShortTeaserDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites isUserSubscribed matchStatus periodId hadPenalties dateOnly }"
    }
}
