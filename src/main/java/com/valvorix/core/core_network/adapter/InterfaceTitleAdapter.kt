/*
 * Converts GetPlayerSeasonsForStatQuery.OnTagTournamentExtra, which holds one optional nested
 * object "interfaceTitle", to and from JSON. The nested object goes through DefaultValueAdapter5,
 * wrapped first in obj() to handle the inner braces and then in nullable() so a JSON null passes
 * through as a Kotlin null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object InterfaceTitleAdapter :
    Adapter<GetPlayerSeasonsForStatQuery.OnTagTournamentExtra> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerSeasonsForStatQuery.OnTagTournamentExtra {
        var interfaceTitle: GetPlayerSeasonsForStatQuery.InterfaceTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> interfaceTitle = DefaultValueAdapter5
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An absent "interfaceTitle" key is not an error. It leaves the property null, just like
        // an explicit JSON null does.
        return GetPlayerSeasonsForStatQuery.OnTagTournamentExtra(interfaceTitle = interfaceTitle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.OnTagTournamentExtra
    ) {
        with(writer) {
            // Writing uses the same obj().nullable() chain, so a null interfaceTitle comes out as
            // JSON null under this key rather than being left out.
            this.name("interfaceTitle")
            DefaultValueAdapter5
                .obj()
                .nullable()
                .toJson(this, customScalarAdapters, value.interfaceTitle)
        }
    }

    private val RESPONSE_NAMES = listOf("interfaceTitle")
}
