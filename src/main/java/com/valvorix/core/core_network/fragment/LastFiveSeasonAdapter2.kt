package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LastFiveSeasonAdapter2 : Adapter<LastFiveSeason> {
  private val RESPONSE_NAMES: List<String> = listOf("lastFiveSeason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastFiveSeason {
    var lastFiveSeason: List<ParticipantWrapper?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each entry may be null, so an absent field or a null entry never
        // throws. obj(true) buffers each entry before ParticipantWrapperAdapter reads it.
        0 -> lastFiveSeason = ParticipantWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LastFiveSeason(
      lastFiveSeason = lastFiveSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LastFiveSeason,
  ) {
    writer.name("lastFiveSeason")
    // A null list is written as an explicit null, not skipped.
    ParticipantWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.lastFiveSeason)
  }
}
