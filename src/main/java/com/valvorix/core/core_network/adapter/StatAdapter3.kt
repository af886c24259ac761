/*
 * Handles the top-level data of GetTeamTransferWindowsQuery. Its single stat field is required,
 * and FootballAdapter15 reads and writes the nested object inside obj(). Other top-level keys are
 * skipped.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object StatAdapter3 : Adapter<GetTeamTransferWindowsQuery.Data> {
    private val FIELD_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Data {
        var stat: GetTeamTransferWindowsQuery.Stat? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stat = FootballAdapter15.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the data has no stat key, missingField throws here, so a Data with a null stat is
        // never returned.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTeamTransferWindowsQuery.Data(
            stat = stat
        )
    }

    /**
     * This mirrors fromJson: one stat key, with the obj() wrapper opening and closing the object
     * around FootballAdapter15's output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Data) {
        writer.name("stat")
        FootballAdapter15.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
