/*
 * Decodes LastMatchesData.SummaryStats in two passes over one JSON object: the first reads
 * __typename, and the second re-reads the object through MatchTeamStatFragmentAdapter. The result
 * carries the type name together with the full team stats fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LastMatchesSummaryStatsAdapter : Adapter<LastMatchesData.SummaryStats>
     {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastMatchesData.SummaryStats {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed every name, so rewind moves the reader back to the
      // start of the current object. This needs a reader that can rewind, such as the buffered one
      // that obj(true) provides.
      reader.rewind()
      val matchTeamsSummaryStatsFragment =
          MatchTeamStatFragmentAdapter.fromJson(reader, customScalarAdapters)
      return LastMatchesData.SummaryStats(
        __typename = __typename ?: missingField(reader, "__typename"),
        matchTeamsSummaryStatsFragment = matchTeamsSummaryStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LastMatchesData.SummaryStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object after __typename, not nested
      // under a name of their own.
      MatchTeamStatFragmentAdapter.toJson(writer, customScalarAdapters,
          value.matchTeamsSummaryStatsFragment)
    }
}
