/*
 * Reads and writes the CurrentClub of GetTeamLineUpLoanPlayersQuery: a required "name" string and
 * an optional "tag" object handed to NodeFragmentAdapter2. The tag is wrapped with obj(true) on
 * both read and write, so the nested object is buffered and its adapter can go over it more than
 * once.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object NamedTagAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.CurrentClub> {
    private val FIELD_NAMES = listOf("name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.CurrentClub {
        var name: String? = null
        var tag: GetTeamLineUpLoanPlayersQuery.TeamTag? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object, so NodeFragmentAdapter2 can rewind and read it
                // again. A plain obj() would pass a streaming reader that may not support
                // rewinding.
                1 -> tag = NodeFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing tag is allowed and left null, while a missing name makes missingField throw;
        // the tag has already been parsed inside the loop by then, so a malformed tag fails before
        // the name check.
        return GetTeamLineUpLoanPlayersQuery.CurrentClub(
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.CurrentClub) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The tag key is written even for a null tag, as JSON null.
        writer.name("tag")
        NodeFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
