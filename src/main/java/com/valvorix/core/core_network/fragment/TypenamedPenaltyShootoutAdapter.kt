package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
/**
 * An MatchContentDataFragment.OnStatPenaltyShootout is __typename plus the penalty shootout fragment, both read from the same JSON object.
 */
internal object TypenamedPenaltyShootoutAdapter : Adapter<MatchContentDataFragment.OnStatPenaltyShootout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.OnStatPenaltyShootout {
        var typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 maps to __typename through FIELD_NAMES order. Any other result ends the
                // scan.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        val penaltyShootout = PenaltyShootoutFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails the parse instead of building an MatchContentDataFragment.OnStatPenaltyShootout.
        return MatchContentDataFragment.OnStatPenaltyShootout(
          __typename = typename ?: missingField(reader, "__typename"),penaltyFragment = penaltyShootout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.OnStatPenaltyShootout)
            {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Shootout fields follow __typename inside the object the caller opened.
        PenaltyShootoutFragmentAdapter.toJson(writer, customScalarAdapters, value.penaltyFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
