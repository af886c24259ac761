/*
 * Reads and writes SourceVariables.Versus, which pairs the object's __typename with a fragment
 * that MatchesStatAdapter parses from the same JSON object. fromJson reads __typename first,
 * rewinds, then hands the whole object to the fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.MatchesStatAdapter

public object StatVersusAdapter : Adapter<SourceVariables.Versus> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceVariables.Versus {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns the reader to the start of this object, so MatchesStatAdapter sees every field,
    // including those passed while looking for __typename.
    reader.rewind()
    val _matchMeetingsFragment = MatchesStatAdapter.fromJson(reader, customScalarAdapters)

    // __typename is checked only after the fragment is read, so a missing typename throws after
    // that parse.
    return SourceVariables.Versus(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchMeetingsFragment = _matchMeetingsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceVariables.Versus,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same object right after __typename, with no nesting key.
    MatchesStatAdapter.toJson(writer, customScalarAdapters, value.matchMeetingsFragment)
  }
}
