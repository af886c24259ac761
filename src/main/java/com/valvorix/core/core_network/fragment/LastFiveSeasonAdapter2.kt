/*
 * Converts StandingLineWithAwayFragment.LastAwayMatches, whose single field lastFiveSeason is a
 * nullable list of entries handled by ParticipantWrapperAdapter. toJson always writes the
 * lastFiveSeason name, followed by either the list or JSON null. Both directions share the
 * obj(true).list().nullable() chain, so a change to one should be made in the other too.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LastFiveSeasonAdapter2 : Adapter<StandingLineWithAwayFragment.LastAwayMatches> {
  private val RESPONSE_NAMES: List<String> = listOf("lastFiveSeason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StandingLineWithAwayFragment.LastAwayMatches {
    var lastFiveSeason: List<StandingLineWithAwayFragment.LastFiveSeason>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list may be null, so an absent field never throws. obj(true) buffers each entry
        // before ParticipantWrapperAdapter reads it.
        0 -> lastFiveSeason = ParticipantWrapperAdapter.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No fallback is applied here, so a missing list and an explicit JSON null both reach
    // LastAwayMatches as null.
    return StandingLineWithAwayFragment.LastAwayMatches(
      lastFiveSeason = lastFiveSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandingLineWithAwayFragment.LastAwayMatches,
  ) {
    writer.name("lastFiveSeason")
    ParticipantWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.lastFiveSeason)
  }
}
