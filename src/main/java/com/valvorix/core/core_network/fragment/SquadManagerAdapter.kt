/*
 * Reads a squad team's manager in two passes: __typename first, then a rewind so
 * StatManagerFragmentAdapter can read the same object into statManagerFragment.
 * SquadStartingLineupAdapter reads this type through obj(true).nullable(), which buffers the
 * object so that the rewind works.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SquadManagerAdapter : Adapter<MatchSquadTeamFragment.Manager> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment.Manager {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without rewinding, StatManagerFragmentAdapter would continue from where the __typename loop
    // stopped instead of reading the object from its start.
    reader.rewind()
    val _statManagerFragment = StatManagerFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws through missingField, while the fragment result is used as
    // returned.
    return MatchSquadTeamFragment.Manager(
      __typename = ___typename ?: missingField(reader, "__typename"),
      statManagerFragment = _statManagerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadTeamFragment.Manager,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The manager's fragment fields are merged into the same JSON object as __typename.
    StatManagerFragmentAdapter.toJson(writer, customScalarAdapters, value.statManagerFragment)
  }
}
