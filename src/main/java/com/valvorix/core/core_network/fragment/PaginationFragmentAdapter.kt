/*
 * Reads NewsMainFeedFragment.PaginationData by first taking __typename and then, only for the
 * PaginationByPage type, rewinding and letting PaginationInfoFragmentAdapter read the same object
 * for its own fields. Writing reverses this: __typename goes first, then the fragment's fields are
 * added into the same object with no key of their own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PaginationFragmentAdapter : Adapter<NewsMainFeedFragment.PaginationData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsMainFeedFragment.PaginationData {
        var __typename: String? = null
        var paginationInfo: PaginationInfoFragment? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename fails here with an IllegalStateException, since the type decides
        // which fields are read next.
        check(__typename != null) { "__typename was not found" }
        // Pagination info is only present on PaginationByPage and is read again from the object's start
        if (possibleTypes("PaginationByPage").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // rewind only works on a reader that has buffered this object, so callers must supply
            // one.
            reader.rewind()
            paginationInfo = PaginationInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return NewsMainFeedFragment.PaginationData(
            __typename = __typename,
            paginationInfo = paginationInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.PaginationData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // For any other type paginationInfo is null and only __typename is written.
        if (value.paginationInfo != null) {
            PaginationInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.paginationInfo)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
