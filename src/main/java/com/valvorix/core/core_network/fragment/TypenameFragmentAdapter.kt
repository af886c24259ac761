/*
 * Parses a bracket match in two passes: it first scans only for __typename, then rewinds and lets
 * MatchFragmentAdapter read the whole object again. The type name and the parsed match fragment
 * form BracketFragment.OnStatMatchLite, and writing puts both into one JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter : Adapter<BracketFragment.OnStatMatchLite> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BracketFragment.OnStatMatchLite {
    var typename: String? = null

    // Any name other than __typename ends the scan, and a repeated __typename keeps the last
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Without the rewind, MatchFragmentAdapter would start after the fields this scan already
    // consumed and could miss them.
    reader.rewind()
    val bracketMatchFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw even though the match fragment was parsed.
    return BracketFragment.OnStatMatchLite(
      __typename = typename ?: missingField(reader, "__typename"),bracketMatchFragment = bracketMatchFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BracketFragment.OnStatMatchLite,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.__typename
    )
    // The match fields are written into the same object right after __typename, with no enclosing
    // name.
    MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.bracketMatchFragment)
  }
}
