/*
 * Reads and writes GetTeamInformationQuery.TypedFragmentData, one object carrying __typename plus
 * the fields of a fragment. fromJson first scans for __typename, rewinds, and lets
 * TeamFragmentAdapter5 read the same object again; toJson writes __typename and then the
 * fragment's fields into that one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.fragment.TeamFragmentAdapter5

 object  TypenameFragmentAdapter44 : Adapter<GetTeamInformationQuery.TypedFragmentData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamInformationQuery.TypedFragmentData {
    var __typename: kotlin.String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read from the start of the same object
    reader.rewind()
    // rewind() needs a reader that can go back, such as one buffered by obj(true); the fragment
    // adapter then sees every field, including any this loop skipped.
    val _fragment = TeamFragmentAdapter5.fromJson(reader, customScalarAdapters)

    return GetTeamInformationQuery.TypedFragmentData(
      __typename = __typename ?: missingField(reader, "__typename"),
      teamInformationWidgetFragment = _fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTeamInformationQuery.TypedFragmentData
  ,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name precedes this call, so the fragment's fields are written flat into the current
    // object rather than under a nested key.
    TeamFragmentAdapter5.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
  }
}
