/*
 * Parses GetTeamTeaserMatchesQuery.Next by reading the same JSON object twice. The first pass
 * looks only for __typename, and the second gives the whole object to NextMatchFragmentAdapter.
 * toJson does the reverse, writing __typename and then the fragment's fields into one object.
 * __typename is required for a Next to be built.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter
import com.apollographql.apollo.api.StringAdapter

object TypedFragmentAdapter6 : Adapter<GetTeamTeaserMatchesQuery.Next> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Next {
    var typename: String? = null
    loop@ while (true) {
      // Index 0 is __typename. Any other result from selectName ends this first pass over the
      // object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again to parse the fragment fields
    reader.rewind()
    // Because of the rewind, NextMatchFragmentAdapter reads this object from its first key,
    // including __typename.
    val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If the object has no __typename, missingField throws after the fragment has been parsed, and
    // no Next is returned.
    return GetTeamTeaserMatchesQuery.Next(
      __typename = typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTeamTeaserMatchesQuery.Next) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its fields straight after __typename, with no key of its own, so
    // both end up in the same JSON object.
    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters,
        value.matchShortDataFragment)
  }
}
