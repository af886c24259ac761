/*
 * Builds TeamFullInfoFragment.TypenameFragment by reading the object's __typename, rewinding, and
 * handing the same object to TournamentFragmentAdapter4 to produce tagTeamInfoFragment. Writing
 * emits __typename and then the nested adapter's keys into one shared object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TeamFullInfoTagAdapter : Adapter<TeamFullInfoFragment.TypenameFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment.TypenameFragment {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop above has already moved past keys. Without the rewind, TournamentFragmentAdapter4
    // would begin mid-object and miss fields it needs.
    reader.rewind()
    val _tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)

    // The nested fragment is parsed before __typename is checked, so a nested failure shows up
    // ahead of a missing-__typename error.
    return TeamFullInfoFragment.TypenameFragment(
      __typename = __typename ?: missingField(reader, "__typename"),
      tagTeamInfoFragment = _tagTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamFullInfoFragment.TypenameFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
