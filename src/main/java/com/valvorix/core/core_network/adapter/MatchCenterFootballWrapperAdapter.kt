/*
 * Decodes and encodes MatchCenterQuery.FootballWrapper, the object under "stat". Its one required
 * key, "football", is read by MatchesLiteByDateAdapter inside obj(), which opens and closes the
 * nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchCenterQuery

public object MatchCenterFootballWrapperAdapter : Adapter<MatchCenterQuery.FootballWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.FootballWrapper {
    var _football: MatchCenterQuery.Football? = null

    while (true) {
      // Index 0 is "football". Any other selectName result stops the loop, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _football = MatchesLiteByDateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "football" never appeared, missingField throws instead of building the wrapper.
    return MatchCenterQuery.FootballWrapper(
      football = _football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchCenterQuery.FootballWrapper,
  ) {
    writer.name("football")
    MatchesLiteByDateAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
