package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.LineupPlayerFragment.Formation
import com.valvorix.core.core_network.fragment.LineupPlayerFragment.Injured
import com.valvorix.core.core_network.fragment.LineupPlayerFragment.Player

/**
 * Indices 0, 1 and 2 below follow FIELD_NAMES order, so reordering that list means renumbering the
 * branches.
 */
internal object InjuredListAdapter : Adapter<LineupPlayerFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LineupPlayerFragment {
        var injured: List<Injured>? = null
        var formation: Formation? = null
        var list: List<Player>? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers each injured entry so its adapter can rewind within it.
                0 -> injured =
                        LineupInjuredAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> formation =
                        LineupFormationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> list =
                        LineupPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // injured and list are required and fail the parse when absent, though an empty array is
        // accepted. formation may be absent or null.
        return LineupPlayerFragment(
          injured = injured ?: missingField(reader, "injured"),
          formation = formation,
          list = list ?: missingField(reader, "list")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LineupPlayerFragment
    ) {
        // All three keys are always written, with formation as null when unset.
        writer.name("injured")
        LineupInjuredAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.injured)
        writer.name("formation")
        LineupFormationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)
        writer.name("list")
        LineupPlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "injured",
      "formation",
      "list"
    )
}
