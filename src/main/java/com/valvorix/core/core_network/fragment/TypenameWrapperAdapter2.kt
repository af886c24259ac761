/*
 * Reads a score-change event as __typename plus an embedded GoalEventFragmentAdapter result, both
 * taken from one JSON object. fromJson collects __typename, rewinds, and lets the fragment adapter
 * parse the same fields. toJson writes __typename and then the fragment's fields into the object
 * the caller has open, so neither side opens an object of its own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter2 : Adapter<MatchContentDataFragment.OnStatScoreChange> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.OnStatScoreChange {
        var __typename: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The fragment reads its fields from the same object again
        reader.rewind()
        val scoreChangeFragment = GoalEventFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required; if it is absent, missingField throws even though the fragment
        // has already been parsed.
        return MatchContentDataFragment.OnStatScoreChange(
            __typename = __typename ?: missingField(reader, "__typename"),scoreChangeFragment = scoreChangeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatScoreChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GoalEventFragmentAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)
    }
}
