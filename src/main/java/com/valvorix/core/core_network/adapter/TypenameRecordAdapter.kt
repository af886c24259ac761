/*
 * Reads and writes GetMatchHeaderQuery.Stat_match_lite, combining the object's __typename with the
 * fragment data produced by TeamsFragmentAdapter. fromJson makes two passes over the same object:
 * one for __typename and, after the rewind, one for the fragment, so the reader must support
 * rewinding. toJson delegates to writeValue, which writes __typename and then the fragment's
 * fields into the object the caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

object TypenameRecordAdapter : Adapter<GetMatchHeaderQuery.Stat_match_lite> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.Stat_match_lite {
        var __typename: String? = null
        while (true) {
            // selectName yields 0 only for __typename; the first other result stops the scan,
            // leaving the fragment's fields to the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the object
        reader.rewind()
        val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Fails through missingField if __typename never appeared, after the fragment has already
        // been read.
        return GetMatchHeaderQuery.Stat_match_lite(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTeams = matchTeams,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Stat_match_lite,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Stat_match_lite,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written first, so the fragment adapter writes into the current object rather
        // than a nested one.
        TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
    }
}
