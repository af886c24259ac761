/*
 * Decodes and encodes Stat_team, reading its optional popularLineup through
 * TypenameFragmentAdapter3 inside a buffered object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * Stat_team holds one optional popularLineup object.
 */
internal object PopularLineupAdapter : Adapter<GetTeamPopularLineupQuery.Stat_team> {
    /**
     * Only popularLineup is matched; any other selectName result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("popularLineup")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamPopularLineupQuery.Stat_team {
        // This stays null both when the field is absent and when it is JSON null, since no
        // missingField check follows the loop.
        var popularLineup: GetTeamPopularLineupQuery.PopularLineup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so TypenameFragmentAdapter3 can rewind
                // inside it; nullable() turns a JSON null into null.
                0 -> popularLineup = TypenameFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamPopularLineupQuery.Stat_team(
            popularLineup = popularLineup
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.Stat_team
    ) {
        writer.name("popularLineup")
        // Writing uses the same obj(true).nullable() chain as reading, so a null popularLineup is
        // written as JSON null and a present one as a nested object.
        TypenameFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularLineup)
    }
}
