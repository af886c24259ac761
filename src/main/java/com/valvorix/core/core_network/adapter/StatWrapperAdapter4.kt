/*
 * Reads and writes GetTableByTournamentIdQuery.TableQueryData, whose single required "stat" object
 * is delegated to FootballAdapter19 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

internal object StatWrapperAdapter4 : Adapter<GetTableByTournamentIdQuery.TableQueryData> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.TableQueryData {
        var _stat: GetTableByTournamentIdQuery.TableStat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // _stat is assigned only for the "stat" key; the loop stops as soon as selectName
                // returns anything other than 0.
                0 -> _stat = FootballAdapter19.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent "stat" leaves _stat null, and missingField throws rather than returning a
        // partial object.
        return GetTableByTournamentIdQuery.TableQueryData(_stat ?: missingField(reader, "stat"))
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.TableQueryData
    ) {
                writer.name("stat")
        // There is no nullable() wrapper on write either, which matches the non-null stat
        // property.
        FootballAdapter19.obj().toJson(writer, customScalarAdapters, value.stat)
    }

}
