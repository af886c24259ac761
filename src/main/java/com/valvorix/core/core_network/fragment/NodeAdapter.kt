/*
 * Parses a score-change event node by first scanning the object for __typename, then rewinding and
 * handing the whole object to GoalEventFragmentAdapter. It combines both results into
 * OnStatScoreChange. Writing mirrors this, putting __typename and then the fragment's fields into
 * one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeAdapter : Adapter<MatchEventsFragment.OnStatScoreChange> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatScoreChange {
        var typename: String? = null
        // Any result other than 0 ends the scan, leaving typename null if the key never appeared.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val scoreChangeFragment = GoalEventFragmentAdapter.fromJson(reader, customScalarAdapters)
        return MatchEventsFragment.OnStatScoreChange(
            __typename = typename ?: missingField(reader, "__typename"),scoreChangeFragment = scoreChangeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatScoreChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written here because the fragment's fields share the object that already
        // holds __typename.
        GoalEventFragmentAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)
    }
}
