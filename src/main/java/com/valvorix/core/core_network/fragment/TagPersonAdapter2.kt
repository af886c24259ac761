/*
 * Reads and writes an Extra whose additional fields depend on its runtime type. fromJson requires
 * __typename and checks it against the TagPersonExtra type condition. Only on a match does it
 * rewind and parse the same object with PlayerLastNameDataAdapter; otherwise onTagPersonExtra
 * stays null. toJson writes the type name and adds the conditional fields only when they are
 * present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonAdapter2 : Adapter<PlayerMatchStatInfoNameFragment.Extra> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment.Extra {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the missingField calls elsewhere, this throws an IllegalStateException directly,
        // because the type check below cannot run without a type name.
        val compositeSubfields = __typename ?: throw IllegalStateException("__typename was not found")
        // The TagPersonExtra fields are only read when the object is of that type
        val onTagPersonExtra = if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, compositeSubfields, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The typename loop has already consumed the object's keys, so the fragment reader
            // needs to start again from the first key.
            reader.rewind()
            PlayerLastNameDataAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return PlayerMatchStatInfoNameFragment.Extra(
            __typename = compositeSubfields,
            onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoNameFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onTagPersonExtra is null, nothing beyond __typename is written for this object.
        if (value.onTagPersonExtra != null) {
            PlayerLastNameDataAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }

}
