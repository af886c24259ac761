/*
 * Decodes a MatchEventsFragment.OnStatPenaltyShootout by reading the same JSON object twice: first
 * for __typename, then again from its start through PenaltyShootoutFragmentAdapter. toJson follows
 * the same shape, writing __typename and then the fragment's fields into that one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentTypenameAdapter : Adapter<MatchEventsFragment.OnStatPenaltyShootout> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatPenaltyShootout {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again by the fragment adapter
        reader.rewind()
        // This runs only after rewind, so the fragment adapter parses from the object's first key,
        // and the reader must support rewinding.
        val nextBoolean = PenaltyShootoutFragmentAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        return MatchEventsFragment.OnStatPenaltyShootout(
            __typename = typename ?: missingField(reader, "__typename"),penaltyFragment = nextBoolean
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatPenaltyShootout) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so the fragment's fields sit beside __typename
        // rather than inside a nested object.
        PenaltyShootoutFragmentAdapter.toJson(writer, customScalarAdapters, value.penaltyFragment)
    }
}
