/*
 * Reads and writes GetTeamInformationQuery.FootballItem, an object with one required football
 * field. TeamStatAdapter2, wrapped by obj(), parses that field as a nested object. fromJson keeps
 * reading names until selectName gives anything but 0, then builds the item. toJson writes the
 * name and passes the value to the same nested adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

internal object FootballAdapter28 : Adapter<GetTeamInformationQuery.FootballItem> {

    private val FIELD_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.FootballItem {
        var football: GetTeamInformationQuery.FootballValue? = null

        // selectName skips keys that are not in FIELD_NAMES, so extra fields from the server are
        // ignored, and the loop ends when the object has no names left.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = TeamStatAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If football never appeared, missingField throws here rather than building an item with a
        // null value.
        return GetTeamInformationQuery.FootballItem(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.FootballItem) {
        writer.name("football")
        TeamStatAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }

}
