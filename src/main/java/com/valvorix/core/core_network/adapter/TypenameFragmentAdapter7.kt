/*
 * Parses and writes GetMatchBroadcastQuery.Get, an object whose only own field is __typename; the
 * rest of its content belongs to the fragment read by TypenameFragmentAdapter8. fromJson needs a
 * reader that can rewind, because the fragment is parsed from the start of the object after the
 * __typename scan. The JSON key __typename is stored in the Kotlin property typename, and
 * writeValue maps it back to the original key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.fragment.TypenameFragmentAdapter8

object TypenameFragmentAdapter7 : Adapter<GetMatchBroadcastQuery.Get> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchBroadcastQuery.Get,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchBroadcastQuery.Get {
        // Holds the __typename value read; it stays null if the key is absent.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the object
        reader.rewind()
        val broadcastFragment = TypenameFragmentAdapter8.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename was absent, so a Get is never built with a null
        // typename.
        return GetMatchBroadcastQuery.Get(
            typename = __typename ?: missingField(reader, "__typename"),
            broadcastFragment = broadcastFragment,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Get) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No key comes before the fragment output, so its fields land in the object that already
        // holds __typename.
        TypenameFragmentAdapter8.toJson(writer, customScalarAdapters, value.broadcastFragment)
    }
}
