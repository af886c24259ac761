/*
 * Reads and writes GetMatchHeaderQuery.Data, whose only field "stat" is a nested object converted
 * by FootballAdapter3 wrapped in obj(). Parsing loops over the keys, keeps the last "stat" value
 * it sees and drops everything else, then requires that the field was found before it builds the
 * model. Writing emits the single key without a null check.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Data
import com.valvorix.core.core_network.GetMatchHeaderQuery.Stat

internal object StatFieldAdapter2 : Adapter<GetMatchHeaderQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.Data {
        var stat: Stat? = null
        // selectName skips unlisted keys itself and returns -1 only at the end of the object,
        // which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Plain obj() here, unlike the obj(true) used by several other adapters, does not
                // buffer the nested object before FootballAdapter3 reads it.
                0 -> stat = FootballAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "stat" throws here instead of building GetMatchHeaderQuery.Data with a null.
        return GetMatchHeaderQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Data,
    ) {
        writeStat(writer, customScalarAdapters, value)
    }

    fun writeStat(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Data,
    ) {
        // No null branch is needed because stat is non-null in GetMatchHeaderQuery.Data.
        writer.name("stat")
        FootballAdapter3.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
