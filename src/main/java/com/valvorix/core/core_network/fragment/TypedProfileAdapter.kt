/*
 * Produces MatchEventsFragment.OnStatRedCard from one JSON object that is read twice: first for
 * __typename, then, after a rewind, by GoalEventAdapter, whose result is stored as
 * redCardFragment. write reverses this, emitting __typename followed by GoalEventAdapter's fields
 * in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedProfileAdapter : Adapter<MatchEventsFragment.OnStatRedCard> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatRedCard {
        var typename: String? = null
        while (true) {
            // selectName returns -1 once the object has no more keys, and the else branch then
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter can read it
        reader.rewind()
        val goalEvent = GoalEventAdapter.fromJson(reader, customScalarAdapters)
        // GoalEventAdapter receives the whole rewound object, __typename included; the typename
        // check here still throws if that key was absent.
        return MatchEventsFragment.OnStatRedCard(
            __typename = typename ?: missingField(reader, "__typename"),redCardFragment = goalEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatRedCard) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatRedCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GoalEventAdapter.toJson(writer, customScalarAdapters, value.redCardFragment)
    }
}
