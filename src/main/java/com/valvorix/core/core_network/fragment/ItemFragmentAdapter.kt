/*
 * Converts a yellow-card stat object between JSON and MatchEventsFragment.OnStatYellowCard.
 * fromJson first scans for __typename, then rewinds and hands the same object to
 * PlayerEventAdapter, so both values come from one JSON object. toJson writes __typename and then
 * lets PlayerEventAdapter add its fields to that same object, which the caller must already have
 * opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// JSON adapter for MatchEventsFragment.Item
object ItemFragmentAdapter : Adapter<MatchEventsFragment.OnStatYellowCard> {
    private val KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatYellowCard {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop has already moved past the object's fields. Without the rewind,
        // PlayerEventAdapter would start reading after them instead of at the start of the object.
        reader.rewind()
        val playerFragment = PlayerEventAdapter.fromJson(reader, customScalarAdapters)

        return MatchEventsFragment.OnStatYellowCard(
            __typename = _typename ?: missingField(reader, "__typename"),yellowCardFragment = playerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatYellowCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerEventAdapter.toJson(writer, customScalarAdapters, value.yellowCardFragment)
    }
}
