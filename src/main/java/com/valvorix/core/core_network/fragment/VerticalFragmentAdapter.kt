/*
 * Converts a coordinates object holding a single vertical value between JSON and
 * MatchSquadLineUpListFragment.Coordinates. PointAdapter2 reads and writes that value inside its
 * own nested object, and this adapter handles only the surrounding vertical key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
// JSON adapter for MatchSquadLineUpListFragment.Coordinates
object VerticalFragmentAdapter : Adapter<MatchSquadLineUpListFragment.Coordinates> {
    private val KEYS = listOf("vertical")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Coordinates {
        var _vertical: MatchSquadLineUpListFragment.Vertical? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // obj() opens and closes the nested vertical object around PointAdapter2's fields.
                // Any selectName result other than 0 ends the loop.
                0 -> _vertical = PointAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent vertical makes missingField throw, so MatchSquadLineUpListFragment.Coordinates never holds a null vertical.
        return MatchSquadLineUpListFragment.Coordinates(
            vertical = _vertical ?: missingField(reader, "vertical")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Coordinates) {
        writer.name("vertical")
        // The vertical key is always written, because a Coordinates built by fromJson cannot hold
        // a null vertical.
        PointAdapter2.obj().toJson(writer, customScalarAdapters, value.vertical)
    }
}
