/*
 * Converts MatchWidgetTeamDetailFragment. __typename and an optional lineup list are read
 * directly, then the reader is rewound so MatchTeamFragmentAdapter can read the same object for
 * the embedded team fragment. toJson mirrors this: it writes the two own fields, then lets the
 * team adapter append its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LineupFragmentAdapter : Adapter<MatchWidgetTeamDetailFragment> {
  /**
   * Each index that selectName returns is a position in this list, so reordering the list means
   * reordering the when branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "lineup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchWidgetTeamDetailFragment {
    var ___typename: String? = null
    var _lineup: List<MatchWidgetTeamDetailFragment.Lineup>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null and an absent lineup key both leave _lineup null. Items inside the array are
        // read with obj() and are not nullable.
        1 -> _lineup = WidgetLineupAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val _matchTeamFragment = MatchTeamFragmentAdapter.fromJson(reader, customScalarAdapters)

    return MatchWidgetTeamDetailFragment(
      __typename = ___typename ?: missingField(reader, "__typename"),
      lineup = _lineup,
      matchTeamFragment = _matchTeamFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchWidgetTeamDetailFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("lineup")
    WidgetLineupAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.lineup)

    MatchTeamFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamFragment)
  }
}
