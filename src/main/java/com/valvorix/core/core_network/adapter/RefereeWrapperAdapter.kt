/*
 * Reads GetMatchHomeTabDataQuery.Referee in two passes over one JSON object. A loop picks out
 * __typename, then the reader is rewound and RefereeStatFragmentAdapter reads its own fields from
 * the start. toJson writes __typename and the fragment's keys into one object, with no nesting
 * between them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.RefereeStatFragmentAdapter

public object RefereeWrapperAdapter : Adapter<GetMatchHomeTabDataQuery.Referee> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Referee {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind the fragment adapter would start where the loop stopped and miss the
    // keys it needs. The reader must be one that can rewind.
    reader.rewind()
    val _refereeStatFragment = RefereeStatFragmentAdapter.fromJson(reader, customScalarAdapters)

    return GetMatchHomeTabDataQuery.Referee(
      __typename = ___typename ?: missingField(reader, "__typename"),
      refereeStatFragment = _refereeStatFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchHomeTabDataQuery.Referee,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    RefereeStatFragmentAdapter.toJson(writer, customScalarAdapters, value.refereeStatFragment)
  }
}
