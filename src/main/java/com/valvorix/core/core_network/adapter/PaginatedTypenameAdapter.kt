/*
 * Converts CurrentUserDiscussionsQuery's PaginationInfo, whose extra fields come from a fragment
 * that applies only to PaginationByCursor objects. fromJson reads __typename first. It then
 * decides whether to rewind and read the object again through PageInfoAdapter2. toJson writes the
 * type name and then any fragment fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.PaginationInfo
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.fragment.PageInfoAdapter2

object PaginatedTypenameAdapter : Adapter<PaginationInfo> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInfo {
        var typename: String? = null
        var paginationByCursorFragment: PaginationByCursorFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike a missing field elsewhere, a missing __typename fails here through check with an
        // IllegalStateException, because the type test below needs it.
        check(typename != null) {
            "__typename was not found"
        }

        // The fragment is only present when the object is a PaginationByCursor
        if (possibleTypes("PaginationByCursor").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            // The first pass has already moved past the object's fields, so the reader returns to
            // the object's start before the fragment adapter reads them.
            reader.rewind()
            paginationByCursorFragment = PageInfoAdapter2.fromJson(reader, customScalarAdapters)
        }

        // For any other type name, the fragment stays null.
        return PaginationInfo(
            __typename = typename,
            paginationByCursorFragment = paginationByCursorFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment adds nothing, so the object then holds only __typename.
        value.paginationByCursorFragment?.let { PageInfoAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
