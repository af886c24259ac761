/*
 * Reads and writes a TeamLoanOut object, which carries only a required string id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object IdAdapter6 : Adapter<GetTeamSquadStatisticsQuery.TeamLoanOut> {

    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.TeamLoanOut {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the id key repeats, the later value overwrites the earlier one. The loop ends
                // on the first result that is not index 0.
                0 -> id =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // If the object had no id key, missingField throws instead of returning a TeamLoanOut with
        // a null id.
        return GetTeamSquadStatisticsQuery.TeamLoanOut(
            id = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.TeamLoanOut,
    ) {
        // toJson emits only the id pair; the caller supplies the braces.
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
