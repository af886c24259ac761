package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

/**
 * StatTeam holds one optional popularLineup object.
 */
internal object PopularLineupAdapter : Adapter<GetTeamPopularLineupQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf("popularLineup")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamPopularLineupQuery.StatTeam {
        var popularLineup: GetTeamPopularLineupQuery.TypenameItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so TypenameFragmentAdapter3 can rewind
                // inside it; nullable() turns a JSON null into null.
                0 -> popularLineup = TypenameFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamPopularLineupQuery.StatTeam(
            popularLineup = popularLineup
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.StatTeam
    ) {
        // The key is always written, as null when there is no lineup.
        writer.name("popularLineup")
        TypenameFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularLineup)
    }
}
