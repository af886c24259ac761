/*
 * Describes the MatchCenter query, which asks for the live-match summary of one tournament on one
 * date. MatchCenterVariablesAdapter writes tournamentId and date, and MatchCenterDataAdapter
 * builds Data from the reply. Data reaches LiveMatchesSummary through footballWrapper, football
 * and matchesLiteByDateItem, and only the last of these is nullable. OPERATION_DOCUMENT is a const
 * val, so the text is a compile-time constant.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchCenterDataAdapter
import com.valvorix.core.core_network.adapter.MatchCenterVariablesAdapter
import com.valvorix.core.core_network.fragment.LiveMatchesSummary

/**
 * Both values are required: $tournamentId is ID! and $date is String!. date goes through as text,
 * with no parsing or format check in this class.
 */
data class MatchCenterQuery(
    val tournamentId: String,
    val date: String,
) : Query<MatchCenterQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MatchCenterDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        MatchCenterVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val footballWrapper: FootballWrapper,
    ) : Query.Data

    data class FootballWrapper(
        val football: Football,
    )

    /**
     * Holds stat_matchesLiteByDate. It is null when the reply has nothing there, so callers check
     * it before reading the summary.
     */
    data class Football(
        val matchesLiteByDateItem: MatchesLiteByDateItem?,
    )

    /**
     * __typename is requested beside ...LiveMatchesSummary. The live match count and the matches
     * grouped by tournament arrive inside liveMatchesSummary.
     */
    data class MatchesLiteByDateItem(
        val __typename: String,
        val liveMatchesSummary: LiveMatchesSummary,
    )

    companion object {
        const val OPERATION_ID: String = "789c1adee4c02a7091f7521990ffcfa5181f718b05899b8a738332753807e596"

        const val OPERATION_NAME: String = "MatchCenter"

        const val OPERATION_DOCUMENT: String = "query MatchCenter(\$tournamentId: ID!, \$date: String!) { stat { football { stat_matchesLiteByDate(tournamentId: \$tournamentId, date: \$date) { __typename ...LiveMatchesSummary } } } }  fragment MatchTournamentFragment on statTournament { id name tag { id logo { url } } logo { main } country { picture(format: PNG, productType: VALVORIX) { main } } }  fragment MatchTeamLiteDataFragment on statTeamLite { id name tag { id logo { url } } logo { main } }  fragment MatchLiteTeaserDataFragment on statMatchLite { id scheduledAtStamp away { __typename ...MatchTeamLiteDataFragment } home { __typename ...MatchTeamLiteDataFragment } currentMinuteMain currentMinuteOver isUserSubscribed matchStatus periodId dateOnly homeScore awayScore homePenaltyScore awayPenaltyScore }  fragment LiveMatchesSummary on statMatchesLiteByDate { liveMatchesCount tournaments { tournament { __typename ...MatchTournamentFragment } matches { __typename ...MatchLiteTeaserDataFragment } } }"
    }
}
