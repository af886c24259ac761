/*
 * Converts the top-level Data of GetTeamTopPlayersStatsQuery, which holds one required stat
 * object. That object is delegated to FootballFieldAdapter inside obj() in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

internal object StatGroupAdapter : Adapter<GetTeamTopPlayersStatsQuery.Data> {
    private val FIELD_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamTopPlayersStatsQuery.Data {
        var _stat: GetTeamTopPlayersStatsQuery.Stat? = null
        // An object that gives stat twice keeps the last value, since each match overwrites _stat.
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _stat = FootballFieldAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@UNKNOWN
            }
        }
        // A response without stat throws from missingField rather than building a Data with a null
        // stat.
        return GetTeamTopPlayersStatsQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    /**
     * Writes the stat key and its nested object only, so the surrounding Data object must already
     * be open in the writer.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTopPlayersStatsQuery.Data
    ) {
        writer.name("stat")
        FootballFieldAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

}
