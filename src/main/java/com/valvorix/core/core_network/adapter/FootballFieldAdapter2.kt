/*
 * Converts GetTeamLineUpQuery.Stat to and from JSON. Its only field, football, is delegated to
 * StatTeamFieldAdapter wrapped by obj(), so that adapter's fields are read and written inside
 * their own nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

internal object FootballFieldAdapter2 : Adapter<GetTeamLineUpQuery.Stat> {
    private val FIELD_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Stat {
        var _football: GetTeamLineUpQuery.Football? = null
        // The loop keeps going while selectName returns 0, the index of football, and any other
        // result ends it.
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _football = StatTeamFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }
        // This check runs only after the whole object has been consumed, so a missing football key
        // throws here rather than partway through the scan.
        return GetTeamLineUpQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Stat
    ) {
        writer.name("football")
        StatTeamFieldAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
