/*
 * Parses and writes the Tournament of TagTournament, which holds interface title data only when
 * its concrete type is TagTournamentExtra. fromJson reads __typename, fails without it, and on a
 * match rewinds the reader so InterfaceTitleAdapter2 can read the same object from its start;
 * toJson writes __typename and, when set, the title fields flat into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.TagTournament.InterfaceTitleData
import com.valvorix.core.core_network.TagTournament.Tournament

object TagTournamentExtraAdapter2 : Adapter<Tournament> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var typename: String? = null
        var interfaceTitleData: InterfaceTitleData? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type test below cannot run without a typename, so a missing __typename throws
        // IllegalStateException.
        check(typename != null) { "__typename was not found" }

        // Example: typename TagTournamentExtra fills interfaceTitleData; any other typename
        // returns a Tournament with interfaceTitleData null.
        if (possibleTypes("TagTournamentExtra").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The field loop has already consumed the object's fields, so without this rewind the
            // title adapter would not start at the object's beginning.
            reader.rewind()
            interfaceTitleData = InterfaceTitleAdapter2.fromJson(reader, customScalarAdapters)
        }

        return Tournament(
            typename = typename,
            interfaceTitleData = interfaceTitleData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tournament) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.interfaceTitleData?.let {
            InterfaceTitleAdapter2.toJson(writer, customScalarAdapters, value.interfaceTitleData)
        }
    }
}
