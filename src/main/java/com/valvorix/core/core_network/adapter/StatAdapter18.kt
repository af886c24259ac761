/*
 * Reads and writes the top-level GetTeamShortTeaserMatchesQuery.Data, a JSON object with one
 * required stat key. FootballSectionAdapter, wrapped with obj(), handles the stat value as its own
 * nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

object StatAdapter18 : Adapter<GetTeamShortTeaserMatchesQuery.Data> {
  private val RESPONSE_NAMES = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Data {
    var stat: GetTeamShortTeaserMatchesQuery.Stat? = null
    loop@ while (true) {
      // Index 0 is stat. Any other value from selectName stops the loop and leaves stat as it is.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stat = FootballSectionAdapter
            .obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If stat is missing, missingField throws, so this query never produces a Data whose stat is
    // null.
    return GetTeamShortTeaserMatchesQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTeamShortTeaserMatchesQuery.Data) {
    // Only the key and nested value are written here. The braces for the Data object itself are
    // not written in this method.
    writer.name("stat")
    FootballSectionAdapter
        .obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
