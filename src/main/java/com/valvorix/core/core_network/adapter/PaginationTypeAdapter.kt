/*
 * Parses a Pagination object whose fields beyond __typename come only from
 * PaginationByCursorFragment. fromJson first scans for __typename and decides from that type name
 * whether the fragment applies. When it does, fromJson rewinds the reader and lets
 * PageInfoAdapter2 read the whole object. toJson writes __typename and, when a fragment is
 * present, the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.fragment.PageInfoAdapter2
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment

object PaginationTypeAdapter : Adapter<GetChatMessagesQuery.Pagination> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetChatMessagesQuery.Pagination {
        var __typename:
        String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // check throws IllegalStateException when __typename was never found, because the fragment
        // decision below cannot be made without it.
        check(__typename != null) {
            "__typename was not found"
        }
        // The fragment is read from the start of the object, and only for a PaginationByCursor
        val pageInfo: PaginationByCursorFragment? =
            if (possibleTypes(
                    "PaginationByCursor"
                ).evaluate(
                    customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null
                )
            ) {
                // For example, a __typename of "PaginationByCursor" makes evaluate return true and
                // the fragment is parsed; any other type name leaves pageInfo null and the reader
                // is not rewound.
                reader.rewind()
                PageInfoAdapter2.fromJson(reader, customScalarAdapters)
            } else null

        return GetChatMessagesQuery.Pagination(__typename, pageInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesQuery.Pagination
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adapter is called without writer.name, so its fields merge into the object
        // that already holds __typename; with no fragment, only __typename is written.
        if (value.paginationByCursorFragment == null) return
        PageInfoAdapter2.toJson(writer, customScalarAdapters, value.paginationByCursorFragment)
    }
}
