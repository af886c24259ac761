/*
 * Maps the OnTagTournamentExtra part of GetMatchHeaderQuery, which holds only an optional
 * "interfaceTitle" object read and written through DefaultValueAdapter28. Both directions wrap
 * that adapter with obj() for the object braces and nullable(), so a JSON null maps to a Kotlin
 * null and back.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.InterfaceTitle
import com.valvorix.core.core_network.GetMatchHeaderQuery.OnTagTournamentExtra
import com.valvorix.core.core_network.adapter.DefaultValueAdapter28

object InterfaceTitleDataAdapter : Adapter<GetMatchHeaderQuery.OnTagTournamentExtra> {
    private val RESPONSE_NAMES = listOf("interfaceTitle")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.OnTagTournamentExtra {
        // Also left null when the key is missing, so a response without "interfaceTitle" still
        // yields an OnTagTournamentExtra.
        var interfaceTitle: InterfaceTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> interfaceTitle = DefaultValueAdapter28.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHeaderQuery.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.OnTagTournamentExtra) {
        // The key is always written, with a JSON null when interfaceTitle is null.
        writer.name("interfaceTitle")
        DefaultValueAdapter28.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
