/*
 * Converts the football section of GetMatchCenterCountriesRecommendedQuery between JSON and
 * Football, which carries one optional list of recommended countries. fromJson reads the list
 * through TypenameFragmentTwoAdapter and returns it without a presence check, so a missing key
 * gives null. toJson hands off to writeValue, which writes the list back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchCenterCountriesRecommendedQuery

@Suppress("NAME_SHADOWING")
internal object RecommendedCountriesAdapter : Adapter<GetMatchCenterCountriesRecommendedQuery.Football> {
    private val fieldNames = listOf("stat_recommendedCountriesWithMatch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchCenterCountriesRecommendedQuery.Football {
      var countries: List<GetMatchCenterCountriesRecommendedQuery.Stat_recommendedCountriesWithMatch>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Only the list is wrapped in nullable and its elements are not, so each entry is read
          // as an object through a buffered object adapter, while the whole list may be null.
          0 -> countries = TypenameFragmentTwoAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchCenterCountriesRecommendedQuery.Football(
        stat_recommendedCountriesWithMatch = countries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMatchCenterCountriesRecommendedQuery.Football,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    /**
     * The key is always written; when the list is null, the value written is JSON null.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchCenterCountriesRecommendedQuery.Football) {
      writer.name("stat_recommendedCountriesWithMatch")
      TypenameFragmentTwoAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stat_recommendedCountriesWithMatch)
    }
}
