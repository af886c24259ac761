/*
 * Reads and writes GetPlayerTeaserMatchesQuery.Last, which pairs the "__typename" string with a
 * fragment model that NextMatchFragmentAdapter reads from the same JSON object. fromJson makes two
 * passes over that object. The first pass picks out only __typename, and the second, after a
 * rewind, lets the fragment adapter read its own fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

// fromJson() / toJson() for [GetPlayerTeaserMatchesQuery.Last]
object FragmentTypenameAdapter2 : Adapter<GetPlayerTeaserMatchesQuery.Last> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Last {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind() puts the reader back at the start of the current object. Without it, the fragment
    // adapter would begin after the last name and find no fields.
    reader.rewind()
    val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetPlayerTeaserMatchesQuery.Last(
      __typename = typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerTeaserMatchesQuery.Last) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields directly into the open object, with no name of its own,
    // because they sit beside __typename rather than under a nested key.
    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
