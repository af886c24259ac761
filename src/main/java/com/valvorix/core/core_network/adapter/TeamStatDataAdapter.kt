/*
 * Handles SourceVariables.TeamStatData, which has two optional object fields: stat, through
 * TypenameFragmentWrapperAdapter2, and team, through TypenameWithFragmentAdapter. Both nested
 * objects are buffered so their inner adapters can rewind, and each may be absent or JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables

internal object TeamStatDataAdapter : Adapter<SourceVariables.TeamStatData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceVariables.TeamStatData {
        var stat: SourceVariables.TeamStat? = null
        var team: SourceVariables.TeamInfo? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // In obj(true).nullable(), the null check comes first. A non-null object is then
                // buffered before the inner adapter reads it.
                0 -> stat = TypenameFragmentWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> team = TypenameWithFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing or null field leaves its local as null, and that null is passed through
        // unchanged.
        return SourceVariables.TeamStatData(
            stat = stat,
            team = team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SourceVariables.TeamStatData) {
        writer.name("stat")
        TypenameFragmentWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("team")
        TypenameWithFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }

    private val RESPONSE_NAMES = listOf("stat", "team")
}
