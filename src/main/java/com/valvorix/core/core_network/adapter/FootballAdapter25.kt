/*
 * Converts the Stat object of GetTeamTeaserMatchesQuery to and from JSON. The object holds one
 * required nested "football" object, and StatTeamAdapter9 reads and writes its body. fromJson
 * collects the field in a loop driven by RESPONSE_NAMES and then builds Stat. toJson emits the
 * same key followed by the delegate's output.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

internal object FootballAdapter25 : Adapter<GetTeamTeaserMatchesQuery.Stat> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Stat {
    var football: GetTeamTeaserMatchesQuery.Football? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.FootballAdapter25.RESPONSE_NAMES)) {
        // Index 0 is "football", and the nested object is parsed by StatTeamAdapter9.
        0 -> football = StatTeamAdapter9.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object has no "football" key, missingField raises an error instead of building a Stat
    // with a null child.
    return GetTeamTeaserMatchesQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamTeaserMatchesQuery.Stat,
  ) {
    writer.name("football")
    StatTeamAdapter9.obj().toJson(writer, customScalarAdapters, value.football)
  }

  private val RESPONSE_NAMES: List<String> = listOf("football")
}
