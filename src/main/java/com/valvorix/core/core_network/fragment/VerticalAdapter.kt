/*
 * Converts the object {"vertical": {...}} into TeamMostPopularLineupFragment.Coordinates and back,
 * with vertical required. fromJson stores the nested point read by PopularLineupPointAdapter and
 * checks for it after the loop. toJson writes the point under the same key through the same
 * unbuffered wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VerticalAdapter : Adapter<TeamMostPopularLineupFragment.Coordinates> {
    private val RESPONSE_NAMES = listOf("vertical")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment.Coordinates {
        var vertical: TeamMostPopularLineupFragment.Point? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // PopularLineupPointAdapter is not buffered here, so it reads the nested object in
                // one forward pass.
                0 -> vertical = PopularLineupPointAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing vertical key makes missingField throw. Since there is no nullable() wrapper, a
        // JSON null is not accepted as a value either.
        return TeamMostPopularLineupFragment.Coordinates(
            vertical = vertical ?: missingField(reader, "vertical")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.Coordinates
    ) {
        writer.name("vertical")
        PopularLineupPointAdapter.obj().toJson(writer, customScalarAdapters, value.vertical)
    }
}
