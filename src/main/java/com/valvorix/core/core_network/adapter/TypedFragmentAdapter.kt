/*
 * Reads and writes GetTagsRecommendationsQuery.Player, made of a __typename string plus a
 * SearchTagModelFragment read by TagAdapter2. fromJson reads __typename on a first pass, rewinds,
 * and has TagAdapter2 read the same object; write emits __typename followed by the fragment's own
 * fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagsRecommendationsQuery.Player
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.fragment.TagAdapter2

object TypedFragmentAdapter : Adapter<Player> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Player {
        // Null until __typename is read on the first pass.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read from the same object again
        reader.rewind()
        // Runs whatever the typename is; no type condition guards the fragment read.
        val searchTagModelFragment: SearchTagModelFragment = TagAdapter2.fromJson(reader, customScalarAdapters)
        // missingField for an absent __typename is only reached after TagAdapter2 has already
        // consumed the object.
        return Player(
            __typename = typename ?: missingField(reader, "__typename"),
            searchTagModelFragment = searchTagModelFragment,
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written with no key of their own, into the object begun with
        // __typename.
        TagAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
    }
}
