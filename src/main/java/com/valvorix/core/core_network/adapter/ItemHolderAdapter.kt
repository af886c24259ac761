/*
 * Turns a JSON object into GetTagPersonHeaderDataByIdQuery.Team from two parts: its __typename,
 * and the fields TeamInfoAdapter parses from that same object, stored as teamFullInfoFragment.
 * Writing reverses this and produces one flat object, not a nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Team
import com.valvorix.core.core_network.fragment.TeamInfoAdapter

internal object ItemHolderAdapter : Adapter<Team> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // Because of the rewind, TeamInfoAdapter starts again at the first field. Without it,
        // TeamInfoAdapter would begin wherever the __typename loop stopped.
        val baseFragment = TeamInfoAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so a missing type name
        // throws from missingField after that parse.
        return Team(
            __typename = typename ?: missingField(reader, "__typename"),
            teamFullInfoFragment = baseFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Team
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamInfoAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
