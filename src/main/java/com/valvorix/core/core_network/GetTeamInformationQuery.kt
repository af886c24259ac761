/*
 * Describes one GraphQL request that fetches two unrelated roots at once: the team's information
 * widget under stat.football.stat_team and a recommendation list under tagQueries. IdOnlyAdapter
 * writes the only variable, id, which alone also decides equals and hashCode.
 * StatTagQueriesAdapter reads both roots into StatTagQueries. The widget and the club list live in
 * TeamInformationWidgetFragment and RecommendationListClubsFragment, each kept with its
 * __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyAdapter
import com.valvorix.core.core_network.adapter.StatTagQueriesAdapter
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment

/**
 * Reads the information widget of a team (squad make-up, age, legionnaires, tournaments,
 * trophies) together with the clubs recommended next to it.
 */
data class GetTeamInformationQuery(
    val id: String
) : Query<GetTeamInformationQuery.StatTagQueries> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        IdOnlyAdapter.writeId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<StatTagQueries> = StatTagQueriesAdapter.obj()

    /**
     * Both roots are non-null, but each may hold a null inside: statTeam when no team comes back
     * for the id, and recommendationList when the server gives none.
     */
    data class StatTagQueries(
        val stat: FootballItem,
        val tagQueries: TagQueries
    ) : Query.Data

    data class FootballItem(val football: FootballValue)

    data class FootballValue(val statTeam: TypedFragmentData?)

    data class TypedFragmentData(
        val __typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment
    )

    /**
     * recommendationList takes no argument in the document, so the id does not select which clubs
     * come back.
     */
    data class TagQueries(val recommendationList: TypenameFragmentValue?)

    data class TypenameFragmentValue(
        val __typename: String,
        val recommendationListClubsFragment: RecommendationListClubsFragment
    )

    companion object {
        const val OPERATION_ID: String = "1fcbf0ee33dbead87e1b6184f84ff16e8d95a2ff809f2a6793d753739d33080e"

        /**
         * Both fragments are appended after the operation so the document is complete in one
         * string. The id reaches only stat_team.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeamInformation(\$id: ID!) { stat { football { stat_team(id: \$id) { __typename ...TeamInformationWidgetFragment } } } tagQueries { recommendationList { __typename ...RecommendationListClubsFragment } } }  fragment TeamInformationWidgetFragment on statTeam { id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } founded currentTournaments { url name tag { id } } trophies { tournament { url name tag { id } } } }  fragment RecommendationListClubsFragment on TagRecommendations { clubs { id statObject { __typename ... on statTeam { url name } } } }"

        const val OPERATION_NAME: String = "GetTeamInformation"
    }
}
