/*
 * Reads and writes the polymorphic extra object of GetPlayerSeasonsForStatQuery. fromJson first
 * scans for __typename, then, if the type matches, rewinds and lets InterfaceTitleAdapter parse
 * the same object into onTagTournamentExtra; otherwise that property stays null. toJson writes the
 * fragment's fields only when the fragment is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

internal object TagTournamentExtraAdapter : Adapter<GetPlayerSeasonsForStatQuery.Extra> {

    private val keys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Extra {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        var tagTournamentExtra: GetPlayerSeasonsForStatQuery.OnTagTournamentExtra? = null
        // Unlike the other required fields, a missing __typename fails here with
        // IllegalStateException rather than through missingField, and it must be known before the
        // type test below can run.
        check(typename != null) {
            "__typename was not found"
        }
        // The extra fields are read only when the object's type is TagTournamentExtra
        if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind returns to the start of the object, which needs a reader that can go back, as
            // a buffered one does.
            reader.rewind()
            tagTournamentExtra = InterfaceTitleAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetPlayerSeasonsForStatQuery.Extra(
            __typename = typename,
            onTagTournamentExtra = tagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Example: __typename "TagTournamentExtra" yields a filled fragment that is written out
        // here, while any other type yields null and only __typename is written.
        if (value.onTagTournamentExtra != null) InterfaceTitleAdapter.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
    }
}
