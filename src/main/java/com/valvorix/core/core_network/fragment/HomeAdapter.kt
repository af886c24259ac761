/*
 * Reads and writes the home entry of a TeamStandingFragment. fromJson reads __typename, then
 * rewinds so MatchListFragmentAdapter can parse its fields from the same JSON object. toJson puts
 * __typename and those fields side by side in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object HomeAdapter : Adapter<TeamStandingFragment.Home> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStandingFragment.Home {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first loop read through to the end of the object, so the rewind is needed for
    // MatchListFragmentAdapter to find its keys.
    reader.rewind()
    val _standingLineWithHomeFragment = MatchListFragmentAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws here only after MatchListFragmentAdapter has succeeded.
    return TeamStandingFragment.Home(
      __typename = ___typename ?: missingField(reader, "__typename"),
      standingLineWithHomeFragment = _standingLineWithHomeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamStandingFragment.Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The standing-line fields are written into the caller's object right after __typename.
    MatchListFragmentAdapter.toJson(writer, customScalarAdapters, value.standingLineWithHomeFragment)
  }
}
