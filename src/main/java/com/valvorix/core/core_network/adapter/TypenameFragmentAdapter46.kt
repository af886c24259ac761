/*
 * Handles the score-change variant of the match-header event, built from a required __typename
 * plus the GoalEventFragmentAdapter fragment read from the same object. The first pass only picks
 * out __typename. After the rewind, the fragment adapter parses the whole object again from its
 * start, which needs a buffered reader, as an obj(true) wrapper at the call site provides. Writing
 * mirrors this: __typename first, then the fragment's fields in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery.OnStatScoreChange
import com.valvorix.core.core_network.fragment.GoalEventFragmentAdapter

object TypenameFragmentAdapter46 : Adapter<GetMatchHeaderQuery.OnStatScoreChange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.OnStatScoreChange {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val scoreChangeFragment = GoalEventFragmentAdapter.fromJson(reader, customScalarAdapters)
        // This is checked only after the fragment has parsed, so a fragment error is thrown first.
        if (typename == null) missingField(reader, "__typename")
        return GetMatchHeaderQuery.OnStatScoreChange(
            __typename = typename, 
            scoreChangeFragment = scoreChangeFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.OnStatScoreChange
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written here; the caller's object wrapper closes the object after these
        // fields.
        GoalEventFragmentAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)

    }

    private val RESPONSE_NAMES = listOf("__typename")
}
