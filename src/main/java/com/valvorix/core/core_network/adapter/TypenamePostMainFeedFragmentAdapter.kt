/*
 * Converts PostsData to and from one flat JSON object that holds __typename alongside the fields
 * ItemsPageAdapter reads into postMainFeedFragment. Reading takes two passes over the object, the
 * second after rewind; writing emits __typename and then lets ItemsPageAdapter append its fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.superTop.PostsData
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenamePostMainFeedFragmentAdapter : Adapter<PostsData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsData {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "__typename"; any other result ends the first pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, so PostsData always carries one.
        return PostsData(
            __typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
