/*
 * Reads and writes a goal scorer in GraphQL JSON. fromJson takes __typename, rewinds the reader,
 * then hands the same object to PlayerAdapter3 for the player's fields. toJson writes __typename
 * first and lets PlayerAdapter3 write its fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("LocalVariableName")
internal object GoalScorerAdapter : Adapter<ScoreChangeFragment.GoalScorer> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ScoreChangeFragment.GoalScorer {
        var _typename: String? = null

        // The loop stops at the first field that is not __typename, so only a __typename that
        // comes before the other fields is picked up here.
        while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment's own fields.
        reader.rewind()
        val statPlayerFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)

        // Checked only after the player fields have been read, so a missing __typename fails once
        // that read is done.
        if (_typename == null) {
            missingField(reader, "__typename")
        }

        return ScoreChangeFragment.GoalScorer(
            typename = _typename,
            statPlayerFragment = statPlayerFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreChangeFragment.GoalScorer
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }

    private val TYPENAME_FIELD_NAMES = listOf("__typename")
}
