/*
 * Maps the CurrentClub object of GetTeamLineUpQuery to and from JSON: name is a required string
 * and tag is an optional nested team object read through TeamFragmentAdapter. fromJson gathers
 * both in whatever order the keys arrive and checks only name. toJson forwards to write, which
 * emits name then tag inside an object the caller has already opened.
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
import com.valvorix.core.core_network.GetTeamLineUpQuery

object NameTagAdapter2 : Adapter<GetTeamLineUpQuery.CurrentClub> {
    private val RESPONSE_NAMES = listOf("name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.CurrentClub {
        var name: String? = null
        // Stays null when the key is absent or its value is JSON null, and it is not checked
        // afterwards, so a club without a tag is accepted.
        var tag: GetTeamLineUpQuery.TagTeam? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // obj(true) buffers the whole tag object so TeamFragmentAdapter can read it more
                // than once, and nullable() turns a JSON null into null.
                1 -> tag = TeamFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as GetTeamLineUpQuery.TagTeam?
                else -> break
            }
        }
        return GetTeamLineUpQuery.CurrentClub(
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.CurrentClub
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.CurrentClub) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TeamFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
