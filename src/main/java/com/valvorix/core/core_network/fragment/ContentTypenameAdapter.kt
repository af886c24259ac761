/*
 * Reads an OnStatRedCard in two passes over one JSON object. The first pass takes only __typename,
 * and after a rewind the second reads the whole object through GoalEventAdapter to fill
 * redCardFragment. write puts __typename first and then lets GoalEventAdapter add its own fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentTypenameAdapter : Adapter<MatchContentDataFragment.OnStatRedCard> {
    private val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchContentDataFragment.OnStatRedCard {
        var typename: String? = null
        // Keys other than __typename are skipped here, so this pass reaches the end of the object
        // before rewind is called.
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its first field
        reader.rewind()
        // The second pass sees every key, including __typename, so GoalEventAdapter reads the
        // object from its first field.
        val goalEvent = GoalEventAdapter.fromJson(reader, customScalarAdapters)
        return MatchContentDataFragment.OnStatRedCard(
            __typename = typename ?: missingField(reader, "__typename"),redCardFragment = goalEvent)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatRedCard,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatRedCard,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GoalEventAdapter.toJson(writer, customScalarAdapters, value.redCardFragment)
    }
}
