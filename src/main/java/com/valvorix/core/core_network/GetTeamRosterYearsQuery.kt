/*
 * Describes the GetTeamRosterYears GraphQL query, which asks for the roster years of one football
 * team by its id. serializeVariables writes the id through IdInputAdapter9. StatAdapter16 parses
 * the response into the nested Data, Stat, Football, Stat_team and RosterYear classes, which
 * mirror the selection in DOCUMENT level by level.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.IdInputAdapter9
import com.valvorix.core.core_network.adapter.StatAdapter16
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

@Suppress("NAME_SHADOWING", "ktlint")
data class GetTeamRosterYearsQuery(
    val id: String,
) : com.apollographql.apollo.api.Query<GetTeamRosterYearsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = "f96162b059971abd5c17e795d876d6fb08b95f0ac38efd9e4d8b6860f3014eb3"

    override fun document(): String = DOCUMENT

    override fun name(): String = "GetTeamRosterYears"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputAdapter9.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<GetTeamRosterYearsQuery.Data> = StatAdapter16.obj()

    companion object {
        val DOCUMENT: String
            get() =
                "query GetTeamRosterYears(${'$'}id: ID!) { stat { football { stat_team(id: ${'$'}id) { rosterYears " +
                    "{ id year shortName endDate } } } } }"
    }

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    /**
     * Entries of rosterYears are nullable, so callers need to skip null items. The enclosing
     * stat_team is itself nullable, so the whole list may be absent.
     */
    data class Stat_team(
        val rosterYears: List<RosterYear?>,
    )

    /**
     * All four fields are kept as plain strings, including year and endDate, so any number or date
     * parsing is left to the caller.
     */
    data class RosterYear(
        val id: String,
        val year: String,
        val shortName: String,
        val endDate: String,
    )

    data class Data(
        val stat: GetTeamRosterYearsQuery.Stat,
    ) : com.apollographql.apollo.api.Query.Data
}
