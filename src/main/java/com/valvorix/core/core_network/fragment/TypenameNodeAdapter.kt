/*
 * Reads a PenaltyFragment.Player in two passes over one JSON object. The first pass keeps only
 * __typename; then the reader is rewound and PlayerAdapter3 parses the whole object into
 * statPlayerFragment. Serialization writes __typename and has PlayerAdapter3 append its fields to
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameNodeAdapter :
        Adapter<PenaltyFragment.Player> {
    private val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PenaltyFragment.Player
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PenaltyFragment.Player {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind puts the reader back at the start of this object, so PlayerAdapter3 sees
        // every field, including ones skipped above.
        reader.rewind()
        val player = PlayerAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only after PlayerAdapter3 has run.
        require(
            typename != null) {
            missingField(reader, "__typename")
        }
        return PenaltyFragment.Player(__typename = typename,statPlayerFragment = player
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PenaltyFragment.Player
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }
}
