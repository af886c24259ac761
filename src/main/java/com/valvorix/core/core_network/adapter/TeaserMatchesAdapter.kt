/*
 * Handles the Football object of TeamFeedInput, which holds two nullable nested objects:
 * teaserMatches through TeaserAdapter and last_five through LastFiveAdapter5. fromJson keeps
 * whichever keys appear, and toJson always writes both, sending null for a missing value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput

internal object TeaserMatchesAdapter : Adapter<TeamFeedInput.Football> {
  /**
   * The list order fixes the selectName indexes: teaserMatches is 0 and last_five is 1. last_five
   * is the JSON key, while the Kotlin property is lastFive.
   */
  private val FIELD_NAMES: List<String> = listOf("teaserMatches", "last_five")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFeedInput.Football {
    var teaserMatches: TeamFeedInput.TeaserData? = null
    var lastFive: TeamFeedInput.LastFive? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> teaserMatches = TeaserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lastFive = LastFiveAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, an object holding only last_five yields lastFive set and teaserMatches null;
    // neither field goes through a missingField check.
    return TeamFeedInput.Football(
      teaserMatches = teaserMatches,
      lastFive = lastFive
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFeedInput.Football) {
    writer.name("teaserMatches")
    TeaserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaserMatches)
    writer.name("last_five")
    LastFiveAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.lastFive)
  }
}
