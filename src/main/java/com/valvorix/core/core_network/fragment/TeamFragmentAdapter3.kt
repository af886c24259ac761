/*
 * Decodes a BroadcastFragment.Message1 in two passes over the same JSON object. The first pass
 * takes only __typename. The reader is then rewound so BroadcastMessageAdapter3 can read the
 * fragment's fields from the start. toJson writes __typename and lets that adapter add its fields
 * to the same open object, since no new object is begun here.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamFragmentAdapter3 : Adapter<BroadcastFragment.Message1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BroadcastFragment.Message1 {
        var typename: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Re-read the same object for the fragment's fields
        reader.rewind()
        // This call must follow the rewind; otherwise the reader would already sit past the fields
        // the fragment needs.
        val broadcastMessageFragment =
            BroadcastMessageAdapter3.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField, even after the fragment itself has
        // parsed.
        return BroadcastFragment.Message1(
            __typename = typename ?: missingField(reader, "__typename"),broadcastMessageFragment = broadcastMessageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BroadcastFragment.Message1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BroadcastMessageAdapter3.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
    }
}
