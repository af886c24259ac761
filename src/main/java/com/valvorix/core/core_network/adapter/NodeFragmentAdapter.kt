/*
 * Builds PostsByIdQuery.Match from one JSON object that carries both __typename and the fields of
 * a match fragment. It reads the object twice: once for __typename and once, after rewinding,
 * through MatchDataFragmentAdapter. On output, both parts are written into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.MatchDataFragmentAdapter

object NodeFragmentAdapter : Adapter<PostsByIdQuery.Match> {
    private val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Match {
        var typename: String? = null
        // This first pass looks only for __typename. Other keys are not returned as matches, so
        // the fragment's keys are left for the second pass.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // rewind needs a reader that can go back, and BufferedSourceJsonReader cannot. A caller
        // therefore has to supply one that can, for example through an obj(true) wrapper that
        // buffers the object.
        val matchContentDataFragment = MatchDataFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check comes after the fragment read, so a missing typename still throws,
        // but only once MatchDataFragmentAdapter has already gone through the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return PostsByIdQuery.Match(
            __typename = typename,
            matchContentDataFragment = matchContentDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsByIdQuery.Match
    ) {
        val match = value
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, match.__typename)
        // No beginObject is written here, so the fragment's fields land in the same object right
        // after __typename.
        MatchDataFragmentAdapter.toJson(writer, customScalarAdapters, match.matchContentDataFragment)
    }

}
