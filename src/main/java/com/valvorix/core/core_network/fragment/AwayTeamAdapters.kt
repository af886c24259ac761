/*
 * Handles the away side of a bracket match. __typename is read by name, the reader is rewound, and
 * IdNameTagLogoAdapter parses the same object into the pair team fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object AwayTeamAdapters : Adapter<BracketMatchFragment.Away> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketMatchFragment.Away {
    var ___typename: String? = null

    // The loop matches only __typename at index 0 and stops on any other selectName result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Goes back to the start of the object so IdNameTagLogoAdapter sees every field, not just
    // those after __typename.
    reader.rewind()
    val _pairTeamFragment = IdNameTagLogoAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws through missingField, after the fragment has already been
    // parsed.
    return BracketMatchFragment.Away(
      __typename = ___typename ?: missingField(reader, "__typename"),
      pairTeamFragment = _pairTeamFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BracketMatchFragment.Away,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    IdNameTagLogoAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
  }
}
