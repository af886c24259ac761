/*
 * Parses and writes the PaginationInfo of CommentsResponse, whose hasNextPage part exists only
 * when the object's concrete type is PaginationByPage. fromJson reads __typename and, on a match,
 * rewinds the reader so HasNextPageAdapter can read the same object; toJson writes the typename
 * followed by the hasNextPage fields when they are set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.CommentsResponse.HasNextPage
import com.valvorix.core.core_network.CommentsResponse.PaginationInfo

object PaginationByPageAdapter : Adapter<PaginationInfo> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInfo {
        var typename: String? = null
        var hasNextPage: HasNextPage? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type test below needs the typename, so its absence throws IllegalStateException with
        // this message.
        check(typename != null) { "__typename was not found" }

        // Example: typename PaginationByPage yields a filled hasNextPage; any other typename still
        // returns a PaginationInfo, with hasNextPage null.
        if (possibleTypes("PaginationByPage").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            hasNextPage = HasNextPageAdapter.fromJson(reader, customScalarAdapters)
        }

        return PaginationInfo(
            typename = typename,
            hasNextPage = hasNextPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null hasNextPage writes nothing, so for other types only __typename is written.
        value.hasNextPage?.let {
            HasNextPageAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
