/*
 * Converts MatchCenterQuery.Data to and from the response's top-level object. Its required "stat"
 * key is handed to MatchCenterFootballWrapperAdapter, the outer step of a chain that goes stat,
 * then football, then MatchesLiteByDateAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchCenterQuery

public object MatchCenterDataAdapter : Adapter<MatchCenterQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Data {
    var _stat: MatchCenterQuery.FootballWrapper? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stat = MatchCenterFootballWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The JSON key is "stat" but the property is footballWrapper, so renaming one without the
    // other breaks the mapping. An absent key throws.
    return MatchCenterQuery.Data(
      footballWrapper = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchCenterQuery.Data,
  ) {
    writer.name("stat")
    MatchCenterFootballWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.footballWrapper)
  }
}
