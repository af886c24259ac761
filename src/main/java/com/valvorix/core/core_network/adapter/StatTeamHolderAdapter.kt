/*
 * Converts the Football wrapper of GetTableBySeasonIdQuery, whose only field, stat_team, is a
 * nullable object that StatTeamAdapter13 reads and writes. An absent key or a JSON null both give
 * a null stat_team, and toJson always writes the key, as null when empty.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

internal object StatTeamHolderAdapter : Adapter<GetTableBySeasonIdQuery.Football> {
    private val ResponseKeys: List<String> = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTableBySeasonIdQuery.Football {
        var _statTeam: GetTableBySeasonIdQuery.Stat_team? = null

        // Repeats only while the selected key is stat_team (index 0); a duplicate key keeps the
        // last value.
        while (reader.selectName(ResponseKeys) == 0) {
            // obj() handles the braces of the nested object, and nullable() returns null for a
            // JSON null without calling StatTeamAdapter13.
            _statTeam =
                StatTeamAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return GetTableBySeasonIdQuery.Football(stat_team = _statTeam)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.Football,
    ) {
        writer.name("stat_team")
        // The same obj().nullable() chain as in fromJson, so a null stat_team is written as an
        // explicit null.
        StatTeamAdapter13.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat_team)
    }
}
