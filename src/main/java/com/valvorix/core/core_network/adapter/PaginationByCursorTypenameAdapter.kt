/*
 * Reads and writes a chat-message pagination object whose contents depend on its runtime type.
 * fromJson first scans for __typename. If that type matches PaginationByCursor under the current
 * false variables and deferred fragments, it rewinds and reads the same object again through
 * PageInfoAdapter2 to fill the cursor fragment; otherwise the fragment stays null. toJson writes
 * the typename and adds the fragment's fields only when one is held.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.fragment.PageInfoAdapter2
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment

object PaginationByCursorTypenameAdapter : Adapter<GetChatMessagesByAnchorIdQuery.Pagination> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetChatMessagesByAnchorIdQuery.Pagination {
        var typename: String? = null
        var paginationByCursorFragment: PaginationByCursorFragment? = null

        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment decision needs the typename, so a response without __typename fails here
        // with an IllegalStateException.
        checkNotNull(typename) {
            "__typename was not found"
        }
        // The fragment is read only when the typename matches PaginationByCursor
        if (possibleTypes("PaginationByCursor").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding moves the reader back to the start of the current object, so the fragment
            // adapter sees every field, including the ones skipped during the typename scan. The
            // reader must support rewinding for this to work.
            reader.rewind()
            paginationByCursorFragment = PageInfoAdapter2.fromJson(reader, customScalarAdapters)
        }

        return GetChatMessagesByAnchorIdQuery.Pagination(__typename = typename, paginationByCursorFragment = paginationByCursorFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesByAnchorIdQuery.Pagination
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.paginationByCursorFragment != null) {
            PageInfoAdapter2.toJson(writer, customScalarAdapters, value.paginationByCursorFragment)
        }
    }
}
