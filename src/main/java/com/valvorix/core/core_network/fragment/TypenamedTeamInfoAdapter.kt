/*
 * Builds a MatchLiteTeaserDataFragment.Away from one JSON object: its __typename plus the team
 * fields parsed by TeamInfoFragmentAdapter2, stored as matchTeamLiteDataFragment. fromJson reads
 * __typename, rewinds, and lets that adapter read the same object. toJson writes __typename, then
 * delegates the remaining fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragment.Away

internal object TypenamedTeamInfoAdapter : Adapter<Away> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Away {
        var typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        val mainLabelFragment = TeamInfoFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // The local mainLabelFragment fills matchTeamLiteDataFragment. A null typename throws
        // through missingField instead of building an Away, even though the team fields were
        // already read.
        return Away(
          __typename = typename ?: missingField(reader, "__typename"),
          matchTeamLiteDataFragment = mainLabelFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Away)
            {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamInfoFragmentAdapter2.toJson(writer, customScalarAdapters,
                value.matchTeamLiteDataFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
