/*
 * Converts the Team of GetMatchSquadTabDataQuery between JSON and Kotlin; apart from __typename,
 * all of its data comes from TeamFragmentAdapter. fromJson reads __typename, rewinds to the start
 * of the object and lets the fragment adapter read the same object. toJson writes __typename and
 * then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import com.valvorix.core.core_network.fragment.TeamFragmentAdapter

@Suppress("ktlint")
object TypenameFragmentAdapter29 : Adapter<GetMatchSquadTabDataQuery.Team> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchSquadTabDataQuery.Team {
        var typename: String? = null
        // With one entry in RESPONSE_NAMES, only a result of 0 keeps the loop going.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without rewinding, the fragment adapter would begin after the fields already consumed.
        reader.rewind()
        val teamShortInformationWidgetFragment =
            TeamFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw even though the fragment has already been
        // parsed.
        return GetMatchSquadTabDataQuery.Team(
            __typename = typename ?: missingField(reader, "__typename"),
            teamShortInformationWidgetFragment = teamShortInformationWidgetFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSquadTabDataQuery.Team
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.teamShortInformationWidgetFragment
        )
    }
}
