/*
 * Reads and writes the top-level data of GetMatchCenterCountriesRecommendedQuery. It has one
 * required field, stat, and FootballAdapter17 handles that field's object content in both
 * directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchCenterCountriesRecommendedQuery

object StatAdapter7 : Adapter<GetMatchCenterCountriesRecommendedQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>("stat")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchCenterCountriesRecommendedQuery.Data {
    var stat: GetMatchCenterCountriesRecommendedQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each stat key overwrites the previous result. Because it is wrapped by obj(),
        // FootballAdapter17 reads the whole nested object before control returns here.
        0 -> stat = FootballAdapter17.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null stat at this point means the key was absent, and it ends in missingField instead of a
    // Data with no stat section.
    return GetMatchCenterCountriesRecommendedQuery.Data(
        stat = stat ?: missingField(reader, "stat")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchCenterCountriesRecommendedQuery.Data,
  ) {
    writer.name("stat")
    FootballAdapter17.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
