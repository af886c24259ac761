/*
 * Decodes a career tag with three required parts: an id string, a title object read by
 * DefaultValueHolderAdapter, and an extra object read by TagTournamentExtraAdapter. toJson encodes
 * them back under the same names.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object CareerTagAdapter : Adapter<DefaultValueHolderFragment.TagData> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "title", "extra")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.TagData {
    var _id: String? = null
    var _title: DefaultValueHolderFragment.DefaultValueHolder? = null
    var _extra: DefaultValueHolderFragment.TagTournamentExtra? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = DefaultValueHolderAdapter.obj().fromJson(reader, customScalarAdapters)
        // Unlike title, extra is read with obj(true), the buffered form of the object adapter, so
        // the nested object is buffered before TagTournamentExtraAdapter reads it. toJson passes
        // the same flag so both directions match.
        2 -> _extra = TagTournamentExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither title nor extra is wrapped in nullable(), so each must be a JSON object. An absent
    // key fails here through missingField.
    return DefaultValueHolderFragment.TagData(
      id = _id ?: missingField(reader, "id"),
      title = _title ?: missingField(reader, "title"),
      extra = _extra ?: missingField(reader, "extra")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.TagData,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    DefaultValueHolderAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    writer.name("extra")
    TagTournamentExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
  }
}
