/*
 * Parses and serialises cursor pagination data into PaginationByCursorFragment. fromJson fills
 * five local slots from whichever keys appear, in any order, then checks that the four required
 * ones are present before building the object; only totalItemsCount may be absent or null. toJson
 * writes all five keys in a fixed order, whatever the order of the input.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("LocalVariableName")
internal object PageInfoAdapter2 : Adapter<PaginationByCursorFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginationByCursorFragment {
        var _endCursor: String? = null
        var _startCursor: String? = null
        var _totalItemsCount: Int? = null
        var _hasNextPage: Boolean? = null
        var _hasPrevPage: Boolean? = null

        // The index returned by selectName follows the order of PAGE_INFO_FIELD_NAMES, so that
        // list and these branches must change together; for example, "hasNextPage" yields 3.
        while (true) {
            when (reader.selectName(PAGE_INFO_FIELD_NAMES)) {
                0 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _startCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the nullable adapter and has no missingField check below, so a page without
                // a total still parses, with totalItemsCount set to null.
                2 -> _totalItemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> _hasPrevPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in this order, so an input lacking both startCursor and hasPrevPage
        // reports startCursor, the first failure thrown.
        if (_endCursor == null) {
            missingField(reader, "endCursor")
        }

        if (_startCursor == null) {
            missingField(reader, "startCursor")
        }

        if (_hasNextPage == null) {
            missingField(reader, "hasNextPage")
        }

        if (_hasPrevPage == null) {
            missingField(reader, "hasPrevPage")
        }

        return PaginationByCursorFragment(
            endCursor = _endCursor,
            startCursor = _startCursor,
            totalItemsCount = _totalItemsCount,
            hasNextPage = _hasNextPage,
            hasPrevPage = _hasPrevPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginationByCursorFragment
    ) {
        writer.name("endCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

        writer.name("startCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

        // Written even when null, which produces an explicit JSON null instead of omitting the
        // key.
        writer.name("totalItemsCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalItemsCount)

        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

        writer.name("hasPrevPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevPage)
    }

    private val PAGE_INFO_FIELD_NAMES =
        listOf("endCursor", "startCursor", "totalItemsCount", "hasNextPage", "hasPrevPage")
}
