/*
 * Reads and writes a player's Career entry for GetTeamLineUpLoanPlayersQuery. fromJson fills three
 * locals from the object's fields and toJson writes the same three names back, so the names list,
 * the branch indices and the written keys must stay in step. Only jerseyNumber is required; the
 * other two are nullable.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object PlayerCareerAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Career> {
    private val RESPONSE_NAMES = listOf(
        "jerseyNumber",
        "yearsInTeam",
        "team",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpLoanPlayersQuery.Career {
        var jerseyNumber: String? = null
        var yearsInTeam: Double? = null
        var team: GetTeamLineUpLoanPlayersQuery.Team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or an absent key leaves yearsInTeam null without error.
                1 -> yearsInTeam = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    team =
                        TypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"jerseyNumber":"10"} gives Career("10", null, null), whereas
        // {"yearsInTeam":2.5} throws because jerseyNumber is missing.
        return GetTeamLineUpLoanPlayersQuery.Career(
            jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
            yearsInTeam = yearsInTeam,
            team = team,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Career,
    ) {
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("yearsInTeam")
        // Nullable values are still written, as explicit JSON null, so the output always carries
        // all three keys.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yearsInTeam)
        writer.name("team")
        TypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
