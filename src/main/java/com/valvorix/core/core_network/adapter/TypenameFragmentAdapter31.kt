/*
 * Reads the Current object of GetTeamTeaserMatchesQuery in two passes over one JSON object. The
 * first pass reads __typename; after a rewind, the second pass reads the fields that
 * NextMatchFragmentAdapter handles. The result keeps both, with the fragment data under
 * matchShortDataFragment. toJson writes __typename and then lets the fragment adapter add its keys
 * to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

public object TypenameFragmentAdapter31 : Adapter<GetTeamTeaserMatchesQuery.Current> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamTeaserMatchesQuery.Current {
    // Only __typename is listed, so the first pass skips every fragment field. Those fields are
    // not lost, because the rewind below lets the fragment adapter read them.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the same object again
    reader.rewind()
    // rewind() can only work on a reader able to return to the start of the current object, so the
    // reader handed to fromJson must support it.
    val nextMatchFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

    return GetTeamTeaserMatchesQuery.Current(
      __typename = __typename ?: missingField(reader, "__typename"),matchShortDataFragment = nextMatchFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamTeaserMatchesQuery.Current,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name call comes first, because the fragment adapter writes its keys straight into
    // the current object beside __typename instead of into a nested object.
    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
