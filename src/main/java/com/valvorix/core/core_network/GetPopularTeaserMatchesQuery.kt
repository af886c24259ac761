/*
 * Fetches a limited list of popular matches for teaser display. The caller's count becomes the
 * limit input, which TeaserCountAdapter serializes. Each returned match is parsed via
 * TeaserQueriesAdapter into a PopularMatch that holds its __typename and the
 * MatchShortTeaserDataFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeaserCountAdapter
import com.valvorix.core.core_network.adapter.TeaserQueriesAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment
import com.apollographql.apollo.api.CompiledField

data class GetPopularTeaserMatchesQuery(
    val teaserMatchesCount: Int,
) : Query<GetPopularTeaserMatchesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    data class Data(
        val teaserQueries: TeaserQueries?,
    ) : Query.Data

    data class TeaserQueries(
        val popularMatches: List<PopularMatch>?,
    )

    data class PopularMatch(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    companion object {
        /**
         * The fragment definitions are appended because MatchShortTeaserDataFragment spreads
         * MatchTeamShortDataFragment, which in turn spreads TagTeamInfoFragment. A document
         * lacking any of them would reference an undefined fragment.
         */
        val document: String =
            "query GetPopularTeaserMatches(\$teaserMatchesCount: Int!) { teaserQueries { popularMatches(input: { limit: \$teaserMatchesCount } ) { __typename ...MatchShortTeaserDataFragment } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites isUserSubscribed matchStatus periodId hadPenalties dateOnly }"
    }

    override fun name(): String = "GetPopularTeaserMatches"

    override fun id(): String = "4f34b3136eb9b8658668ca7d1227668829674e983cc7b71d12a9d383354c18ec"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = TeaserQueriesAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        TeaserCountAdapter.writeTo(writer, this, customScalarAdapters, withDefaults)
    }
}
