/*
 * Reads and writes the ItemsPageQuery Item in two passes over one JSON object: __typename first,
 * then, after a rewind, the post feed fragment through ItemsPageAdapter, which runs for every
 * typename. toJson mirrors this by writing __typename and then the fragment's fields into the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.ItemsPageQuery.Item
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameFragmentAdapter12 : Adapter<Item> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Item {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // This check follows the fragment parse, so an object lacking __typename is rejected
        // through missingField only after ItemsPageAdapter has read it in full.
        if (typename == null) missingField(reader, "__typename")

        return Item(
            typename = typename,
            postMainFeedFragment = postMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // There is no null guard here because the fragment is always read, so postMainFeedFragment
        // is always written after __typename.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
