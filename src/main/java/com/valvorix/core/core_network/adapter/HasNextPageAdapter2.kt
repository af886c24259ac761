/*
 * Reads and writes GetMatchesBySeasonsIdPagedQuery.PageInfo, whose only field is the required
 * "hasNextPage" boolean; the caller handles the object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.PageInfo

object HasNextPageAdapter2 : Adapter<PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PageInfo {
        // This is nullable only so the code can tell a key that never appeared from a real value
        // until the check below.
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The test is for null, not false: {"hasNextPage": false} gives PageInfo(hasNextPage =
        // false), while an object without the key makes missingField throw.
        if (hasNextPage == null) missingField(reader, "hasNextPage") else {}
        return PageInfo(hasNextPage = hasNextPage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo,
    ) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasNextPage,
        )
    }
}
