/*
 * Converts the sports object of the posts-feed query, pairing __typename with the sports fragment
 * that SportListAdapter parses. Reading takes two passes over the same object. Writing puts
 * __typename first, followed by the fragment's output.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.fragment.SportListAdapter

public object TypenameWithLhFragmentAdapter : com.apollographql.apollo.api.Adapter<PostsFeedWithSportsQuery.Sports> {
    private val RESPONSE_NAMES = listOf("__typename")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PostsFeedWithSportsQuery.Sports {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of the object, so SportListAdapter sees every field,
        // including any that came before __typename.
        reader.rewind()
        // The fragment is parsed whatever __typename holds, and the result is stored as
        // sportsFragment.
        val lhFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
        if (typename_ == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return PostsFeedWithSportsQuery.Sports (
    __typename = typename_!!,
    sportsFragment = lhFragment
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: PostsFeedWithSportsQuery.Sports,
    ) {
            writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's output follows __typename in the writer's current context.
        SportListAdapter.toJson(writer, customScalarAdapters,value.sportsFragment)
    }
}
