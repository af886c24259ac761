/*
 * Reads and writes MatchTeamFragment.Match, which is a __typename plus a MatchShortDataFragment.
 * fromJson reads __typename, rewinds, and has NextMatchFragmentAdapter parse the whole object
 * again. toJson writes __typename and lets that adapter append the fragment's fields to the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MatchResultMatchAdapter : Adapter<MatchTeamFragment.Match> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Match {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind lets NextMatchFragmentAdapter see every field of the object, including those the
    // loop passed over.
    reader.rewind()
    val _matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is checked only after the fragment has been read, so a missing one fails after
    // that work is done.
    return MatchTeamFragment.Match(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = _matchShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamFragment.Match,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
