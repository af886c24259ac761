/*
 * Parses and writes the root Data of GetPlayerMatchStatInfoQuery, whose single required field,
 * stat, is read as a nested object through FootballDataAdapter6.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

object StatWrapperAdapter6 : Adapter<GetPlayerMatchStatInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Data {
        var stat: GetPlayerMatchStatInfoQuery.Stat? = null
        while (true) {
            // Top-level keys other than stat are skipped, and a repeated stat key keeps the last
            // value parsed.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stat = FootballDataAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For a response such as {"other":1}, stat stays null, and missingField throws rather than
        // returning a Data.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetPlayerMatchStatInfoQuery.Data(stat = stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Data) {
        writer.name("stat")
        // obj() wraps FootballDataAdapter6 in the opening and closing of the nested stat object.
        FootballDataAdapter6.obj().toJson(writer, customScalarAdapters, value.stat)

    }

    private val FIELD_NAMES = listOf("stat")
}
