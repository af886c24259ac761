/*
 * Reads and writes the Team1 object of the squad tab query. Its JSON is one flat object holding
 * both __typename and the team fragment's fields, with no nested key for the fragment.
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

/**
 * Builds an GetMatchSquadTabDataQuery.Team1 from its __typename plus a team fragment that TeamFragmentAdapter parses over
 * the same object.
 */
internal object TypenameFragmentThreeAdapter : Adapter<GetMatchSquadTabDataQuery.Team1> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchSquadTabDataQuery.Team1 {
        // The first loop keeps only __typename. The fragment's fields are picked up after the
        // rewind below.
        var typename_: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        val teamShortInformationWidgetFragment =
                TeamFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so an object lacking it
        // still runs TeamFragmentAdapter before failing in missingField.
        return GetMatchSquadTabDataQuery.Team1(
          __typename = typename_ ?: missingField(reader, "__typename"),
          teamShortInformationWidgetFragment = teamShortInformationWidgetFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Team1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // There is no writer.name before this call, so TeamFragmentAdapter's fields go into the
        // same object as __typename. That matches how fromJson reads them back after rewind().
        TeamFragmentAdapter.toJson(writer, customScalarAdapters, value.teamShortInformationWidgetFragment)
    }
}
