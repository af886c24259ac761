/*
 * Reads and writes one participant of GetTournamentParticipantsQuery as a JSON object with a
 * required string "id" and an optional "tag" object decoded by IdTitleAdapter6. fromJson fills a
 * local slot for each key by its index in RESPONSE_NAMES, in whatever order the keys arrive, and
 * builds the Participant after the loop. toJson writes id and then tag.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

public object IdTagAdapter2 : Adapter<GetTournamentParticipantsQuery.Participant> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Participant {
    var _id: String? = null
    var _tag: GetTournamentParticipantsQuery.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns an explicit JSON null into a null tag, and an absent "tag" key also
        // leaves _tag null.
        1 -> _tag = IdTitleAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is checked; without it missingField throws.
    return GetTournamentParticipantsQuery.Participant(
      id = _id ?: missingField(reader, "id"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTournamentParticipantsQuery.Participant,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("tag")
    IdTitleAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
