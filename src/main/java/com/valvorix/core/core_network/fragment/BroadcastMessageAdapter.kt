/*
 * Converts one entry of BroadcastFragment.messages between JSON and its data class. Parsing takes
 * __typename from the current object, rewinds, and hands the same object to
 * BroadcastMessageAdapter3 for the fragment fields. Writing mirrors that order, and both writers
 * add fields to an object that the caller must already have opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object BroadcastMessageAdapter : Adapter<BroadcastFragment.Message> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BroadcastFragment.Message {
        var __typename: String? = null
        // The loop stops once selectName returns an index outside RESPONSE_NAMES. A repeated
        // __typename overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        val broadcastMessageFragment = BroadcastMessageAdapter3.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField throws instead of building the message, even
        // though the fragment has already been parsed.
        return BroadcastFragment.Message(
        __typename = __typename ?: missingField(reader, "__typename"),broadcastMessageFragment = broadcastMessageFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BroadcastFragment.Message,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BroadcastMessageAdapter3.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
    }
}
