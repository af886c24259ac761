/*
 * Reads and writes the wrapper object that holds one nullable currentNational entry, passing the
 * nested object to TeamTypeAdapter2 through obj() and nullable(). fromJson begins at the first key
 * without opening an object, so the caller must already be inside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CurrentNationalAdapter : Adapter<TeamShortInformationWidgetFragment.CurrentNationalData> {
    private val RESPONSE_NAMES = listOf(
        "currentNational",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.CurrentNationalData {
        var currentNational: TeamShortInformationWidgetFragment.TeamTypeFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and a JSON null both leave currentNational null, so no
                // missingField check follows the loop.
                0 -> currentNational = TeamTypeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamShortInformationWidgetFragment.CurrentNationalData(
            currentNational = currentNational,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment.CurrentNationalData) {
        writer.name("currentNational")
        // The key is always written, with an explicit null when currentNational is null.
        TeamTypeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
    }
}
