/*
 * Converts the football section of GetMatchTableTabDataQuery between JSON and Football, which
 * holds two optional match objects. fromJson fills whichever of stat_match_lite and stat_match
 * appear and returns without any required-field check, so an empty object gives Football(null,
 * null). toJson only forwards to writeValue, which writes both keys in fixed order and emits JSON
 * null for an absent value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

@Suppress("NAME_SHADOWING")
internal object MatchStatsAdapter2 : Adapter<GetMatchTableTabDataQuery.Football> {
    private val fieldNames = listOf("stat_match_lite", "stat_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Football {
      var statMatchLite: GetMatchTableTabDataQuery.Stat_match_lite? = null
      var statMatch: GetMatchTableTabDataQuery.Stat_match? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // stat_match_lite uses a buffered object adapter and stat_match an unbuffered one; both
          // are nullable, so an explicit null and a missing key give the same result.
          0 -> statMatchLite = TypenameOnlyFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> statMatch = SeasonRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchTableTabDataQuery.Football(
        stat_match_lite = statMatchLite,
        stat_match = statMatch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Football) {
      writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Both keys are always written, even when their values are null, so the output always has
     * exactly these two keys.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Football) {
      writer.name("stat_match_lite")
      TypenameOnlyFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match_lite)

      writer.name("stat_match")
      SeasonRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
}
