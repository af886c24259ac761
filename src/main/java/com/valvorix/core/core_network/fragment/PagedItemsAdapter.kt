/*
 * Reads and writes a page of child thread items, with optional pagination info, as a
 * ChildThreadFragment. fromJson gathers items and paginationInfo in one pass and requires items.
 * toJson writes items and then paginationInfo through the same buffered wrappers, so its output
 * reads back the same way.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PagedItemsAdapter : Adapter<ChildThreadFragment> {
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildThreadFragment {
        var items: List<ChildThreadFragment.Item>? = null
        var paginationInfo: ChildThreadFragment.PaginationInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // items must be an array of non-null objects. An empty array is accepted and gives
                // an empty list, which does not count as missing.
                0 -> items = TypenamedPairFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> paginationInfo = CommentsPageInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChildThreadFragment(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChildThreadFragment
    ) {
        writer.name("items")
        TypenamedPairFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)

        writer.name("paginationInfo")
        // A null paginationInfo is written as JSON null rather than left out.
        CommentsPageInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
