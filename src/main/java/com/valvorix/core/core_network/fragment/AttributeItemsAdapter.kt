/*
 * Converts a ranking fragment between its JSON form and a PlayersStatFragment holding an attribute
 * and a list of items. fromJson reads the names in any order into local variables and then
 * requires both of them. toJson writes them back in a fixed order: StatRankingAttributeAdapter
 * handles the attribute, and RankingAdapter, wrapped as an object inside a list, handles each
 * item.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object AttributeItemsAdapter : Adapter<PlayersStatFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("attribute", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment {
        var attribute: StatRankingAttribute? = null
        var items: List<PlayersStatFragment.Item>? = null
        // selectName returns the position of the next name in RESPONSE_NAMES, so
        // {"items":[...],"attribute":...} yields 1 and then 0; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> attribute = StatRankingAttributeAdapter.fromJson(reader, customScalarAdapters)
                1 -> items = RankingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so a missing one raises an error through missingField instead
        // of building a partial fragment.
        if (attribute == null) {
            missingField(reader, "attribute")
        }
        if (items == null) {
            missingField(reader, "items")
        }
        return PlayersStatFragment(
            attribute = attribute,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersStatFragment) {
        writer.name("attribute")
        StatRankingAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
        writer.name("items")
        RankingAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
