/*
 * Turns the top-level data of GetTeamIconQuery, one required stat object, into
 * GetTeamIconQuery.Data and back. fromJson sends the stat object to FootballAdapter21 through
 * obj(), which handles its braces, and fails through missingField if stat is absent. toJson goes
 * through writeValue, which writes the stat key and the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object StatAdapter10 : Adapter<GetTeamIconQuery.Data> {

    private val FIELD_NAMES = listOf(
        "stat"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamIconQuery.Data {
        // Remains null only when stat never appears, and the check below turns that into an error
        // rather than a Data with no stat.
        var _stat: GetTeamIconQuery.Stat? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _stat = FootballAdapter21.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTeamIconQuery.Data(
            _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamIconQuery.Data,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamIconQuery.Data,
    ) {
        writer.name("stat")
        FootballAdapter21.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
