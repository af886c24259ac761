/*
 * Converts a MatchSquadLineUpListFragment to and from JSON with three fields: a required injured
 * list, an optional formation and a required player list. fromJson collects each field into a
 * nullable local while the reader returns known names, then builds the object and fails if a
 * required list never arrived. toJson writes all three names in the same order as FIELD_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
internal object InjuredListAdapter : Adapter<MatchSquadLineUpListFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MatchSquadLineUpListFragment {
        var injured: List<MatchSquadLineUpListFragment.Injured>? = null
        var formation: MatchSquadLineUpListFragment.Formation? = null
        var list: List<MatchSquadLineUpListFragment.List>? = null
        while(true) {
            // selectName returns a position in FIELD_NAMES, so reordering that list changes which
            // branch parses which key.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> injured =
                        SquadInjuredAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> formation =
                        CodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> list =
                        LineupPlayerFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // injured and list may be empty arrays but must be present: a null local calls
        // missingField, which throws, while formation is simply left null.
        return MatchSquadLineUpListFragment(
          injured = injured ?: missingField(reader, "injured"),
          formation = formation,
          list = list ?: missingField(reader, "list")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment
    ) {
        writer.name("injured")
        SquadInjuredAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.injured)
        writer.name("formation")
        CodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)
        writer.name("list")
        LineupPlayerFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "injured",
      "formation",
      "list"
    )
}
