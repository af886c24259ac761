/*
 * Converts GetMatchesByCountryQuery.Tournament to and from JSON, where __typename is read directly
 * and TeamAdapter parses the rest of the object into matchTournamentFragment. The same object is
 * read twice: first a selectName pass for __typename, then a rewind and a full pass by
 * TeamAdapter, so the reader has to allow rewinding. Serialization runs through writeValue, which
 * puts __typename first and the fragment's fields after it in one object opened by the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.valvorix.core.core_network.fragment.TeamAdapter

object TypenameSummaryAdapter : Adapter<GetMatchesByCountryQuery.Tournament> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesByCountryQuery.Tournament,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchesByCountryQuery.Tournament {
        // Stays null unless __typename appears; if the key repeats, the later value wins.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the object
        reader.rewind()
        val matchTournamentFragment = TeamAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is parsed before the __typename check, so a missing __typename still throws
        // through missingField after TeamAdapter has read the object.
        return GetMatchesByCountryQuery.Tournament(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTournamentFragment = matchTournamentFragment,
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesByCountryQuery.Tournament,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before delegating, so TeamAdapter's fields share the object with
        // __typename.
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTournamentFragment)
    }
}
