/*
 * Maps an away object to MatchContentDataFragment.Away, pairing its __typename with the team
 * detail that LineupFragmentAdapter parses. fromJson scans for __typename, rewinds, and lets
 * LineupFragmentAdapter read the whole object again. toJson writes __typename and then
 * LineupFragmentAdapter's fields into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Away

// JSON adapter for MatchContentDataFragment.Away
object ResultFragmentAdapter : Adapter<MatchContentDataFragment.Away> {
    private val KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Away {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind, LineupFragmentAdapter would see an object whose fields the loop
        // above had already consumed.
        reader.rewind()
        val matchTeamDetail =
            LineupFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the nested read. A missing __typename still fails, but
        // only once LineupFragmentAdapter has finished.
        return MatchContentDataFragment.Away(
            __typename = _typename ?: missingField(reader, "__typename"),matchWidgetTeamDetailFragment = matchTeamDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LineupFragmentAdapter.toJson(writer, customScalarAdapters, value.matchWidgetTeamDetailFragment)
    }
}
