/*
 * Reads and writes DefaultValueHolderFragment.Typed, whose JSON key __typename maps to the Kotlin
 * property typename. fromJson locates __typename, rewinds, and has TournamentFragmentAdapter parse
 * the same object into tagTeamInfo, which it does for every type name. toJson writes __typename
 * and then the fragment's fields into one shared object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenamedUnionAdapter : Adapter<DefaultValueHolderFragment.Typed> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.Typed {
        var typename: String? = null

        // The loop passes over all keys except __typename and stops when selectName returns -1 at
        // the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // After the first pass the reader is at the end of the object, so it must rewind before
        // TournamentFragmentAdapter can read any field.
        reader.rewind()

        val tagTeamInfo = TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key is __typename even though the property is named typename, so missingField
        // reports "__typename".
        return DefaultValueHolderFragment.Typed(
                typename = typename ?: missingField(reader, "__typename"),
                tagTeamInfo = tagTeamInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueHolderFragment.Typed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // TournamentFragmentAdapter adds its fields to the object that already holds __typename.
        TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfo)
    }
}
