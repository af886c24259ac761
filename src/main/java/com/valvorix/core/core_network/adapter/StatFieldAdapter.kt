/*
 * Turns the Data of GetMatchTableTabDataQuery into and out of JSON by handing its required "stat"
 * object to FootballWrapperAdapter8. obj() opens and closes that nested object around
 * FootballWrapperAdapter8 without buffering it first, on both read and write.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Data
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Stat

/**
 * Reads and writes the fields of GetMatchTableTabDataQuery.Data. Neither method opens or closes the JSON object,
 * so the caller must already be inside it.
 */
object StatFieldAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        // There is no nullable() wrapper, so a JSON null for "stat" is not turned into null by
        // this chain. Only an absent key leaves stat null for the check below.
        var stat: GetMatchTableTabDataQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    stat =
                        FootballWrapperAdapter8
                            .obj()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        // missingField throws when "stat" never appeared, so the Data returned here always has a
        // stat.
        if (stat == null) missingField(reader, "stat") else {}
        return Data(stat = stat)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("stat")
        FootballWrapperAdapter8
            .obj()
            .toJson(
                writer,
                customScalarAdapters,
                value.stat,
            )
    }
}
