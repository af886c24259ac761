/*
 * Reads and writes the top-level data of GetShortTournamentListByCountryIdQuery, whose only field
 * is the required stat object, handled by FootballAdapter31 wrapped in obj(). fromJson keeps the
 * stat value it reads and ends the loop on any selectName result other than 0. toJson writes the
 * name and then the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

object StatSummaryAdapter2 : Adapter<GetShortTournamentListByCountryIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetShortTournamentListByCountryIdQuery.Data {
        var stat: GetShortTournamentListByCountryIdQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat =
                    FootballAdapter31.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when stat was never read, so a response without it does not yield a
        // Data.
        return GetShortTournamentListByCountryIdQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetShortTournamentListByCountryIdQuery.Data,
    ) {
        writer.name("stat")
        FootballAdapter31.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
