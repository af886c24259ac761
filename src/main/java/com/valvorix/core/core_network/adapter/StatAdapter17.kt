/*
 * Reads and writes GetTeamLineUpQuery.Data, whose single required field "stat" is an object parsed
 * by FootballFieldAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object StatAdapter17 : Adapter<GetTeamLineUpQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Data {
        var stat: GetTeamLineUpQuery.Stat? = null
        // Any name other than "stat" ends the loop, and a repeated "stat" key replaces the earlier
        // parsed value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            stat = FootballFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
        }
        // missingField throws, so an absent or JSON-null stat ends the parse with an error naming
        // "stat" rather than reaching the constructor.
        if (stat == null) missingField(reader, "stat")
        return GetTeamLineUpQuery.Data(
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Data) {
        writer.name("stat")
        FootballFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
