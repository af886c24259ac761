/*
 * Maps a JSON object with one optional string key, "defaultValue", to
 * GetTournamentMatchesTabFiltersDataQuery.Title and back. NullableStringAdapter reads and writes
 * the string, so a JSON null and a missing key both leave defaultValue null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object DefaultValueAdapter7: Adapter<GetTournamentMatchesTabFiltersDataQuery.Title> {

    /**
     * The only recognised key. Its index 0 selects the string branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentMatchesTabFiltersDataQuery.Title {
        // Null unless a "defaultValue" entry is read. For example, {"defaultValue": "All"} sets it
        // to "All", while {} leaves it null.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts both a string and JSON null, so no missing-field
                // check follows this loop.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTournamentMatchesTabFiltersDataQuery.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Title,
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written as JSON null rather than being left out, so the key is
        // always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
