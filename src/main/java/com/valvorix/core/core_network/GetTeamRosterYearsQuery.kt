package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.IdInputAdapter9
import com.valvorix.core.core_network.adapter.StatAdapter16

/**
 * Looks up the roster years of one football team. The `id` property is sent as the required `$id:
 * ID!` variable.
 */
@Suppress("NAME_SHADOWING", "ktlint")
data class GetTeamRosterYearsQuery(
    val id: String,
) : com.apollographql.apollo.api.i0<GetTeamRosterYearsQuery.Data> {
    override fun id(): String = "f96162b059971abd5c17e795d876d6fb08b95f0ac38efd9e4d8b6860f3014eb3"

    override fun a(): String = DOCUMENT

    override fun c(): String = "GetTeamRosterYears"

    override fun b(writer: com.apollographql.apollo.api.json.f, customScalarAdapters: com.apollographql.apollo.api.p, withDefaultValues: Boolean) {
        IdInputAdapter9.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo.api.a<GetTeamRosterYearsQuery.Data> = com.apollographql.apollo.api.b.d(StatAdapter16)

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

    data class Stat_team(
        val rosterYears: List<RosterYear?>,
    )

    data class RosterYear(
        val id: String,
        val year: String,
        val shortName: String,
        val endDate: String,
    )

    data class Data(
        val stat: GetTeamRosterYearsQuery.Stat,
    ) : com.apollographql.apollo.api.e0.a
}
