/*
 * Maps GetTeamLineUpQuery.Captain, an object whose one optional field "tag" is delegated to
 * LineUpTagAdapter. fromJson reads it in a field loop and toJson writes it back the same way, so a
 * null tag is read and written as JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object TagWrapperAdapter : Adapter<GetTeamLineUpQuery.Captain> {
    private val RESPONSE_NAMES = listOf("tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Captain {
        var tag: GetTeamLineUpQuery.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Whether "tag" is absent or null, tag stays null, and no missingField check
                // applies, since Captain is built with the value as it is.
                0 -> tag = LineUpTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamLineUpQuery.Captain(
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Captain) {
        writer.name("tag")
        LineUpTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
