/*
 * Converts the tag of a season tournament, made of a required id, a required title object read by
 * SeasonTournamentTitleAdapter and a required extra object read by
 * TagTournamentExtraOptionalAdapter. The extra object is buffered with obj(true) before it is
 * parsed, while the title is read straight from the stream.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object SeasonTournamentTagAdapter : Adapter<SeasonTournamentFragment.Tag> {
  /**
   * Indices 0, 1 and 2 map to id, title and extra in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "title", "extra")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.Tag {
    var _id: String? = null
    var _title: SeasonTournamentFragment.Title? = null
    var _extra: SeasonTournamentFragment.Extra? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = SeasonTournamentTitleAdapter.obj().fromJson(reader, customScalarAdapters)
        // obj(true) reads the whole extra object into memory first, so the wrapped adapter can go
        // back over it. It is not wrapped in nullable().
        2 -> _extra = TagTournamentExtraOptionalAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, so a tag that has id and title but no "extra" key throws
    // through missingField.
    return SeasonTournamentFragment.Tag(
      id = _id ?: missingField(reader, "id"),
      title = _title ?: missingField(reader, "title"),
      extra = _extra ?: missingField(reader, "extra")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTournamentFragment.Tag,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    SeasonTournamentTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    writer.name("extra")
    // extra is written last, in the order of RESPONSE_NAMES, with the same buffered wrapper used
    // on read.
    TagTournamentExtraOptionalAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
  }
}
