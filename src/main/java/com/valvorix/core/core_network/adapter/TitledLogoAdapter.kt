/*
 * Converts TitledLogoQuery.TitledLogoItem to and from JSON. Of its four fields, id, title and
 * extra are required and logo may be null; title and logo are nested objects read through obj(),
 * while extra goes through TagPersonTypenameAdapter with obj(true), which buffers that object.
 * Writing emits the keys in the order of RESPONSE_NAMES.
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
import com.valvorix.core.core_network.TitledLogoQuery

 object  TitledLogoAdapter : Adapter<TitledLogoQuery.TitledLogoItem> {
  private val RESPONSE_NAMES = listOf("id", "title", "logo", "extra")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitledLogoQuery.TitledLogoItem {
    var _id: String? = null
    // title holds a DefaultValueData object read by DefaultValueAdapter4, not a plain string.
    var _title: TitledLogoQuery.DefaultValueData? = null
    var _logo: TitledLogoQuery.Logo? = null
    var _extra: TitledLogoQuery.Extra? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = DefaultValueAdapter4.obj().fromJson(reader, customScalarAdapters)
        2 -> _logo =
                ImageUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole extra object, so the adapter it wraps may rewind the reader
        // within that object.
        3 -> _extra = TagPersonTypenameAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for an absent id, title or extra, while logo is simply left null when
    // absent.
    return TitledLogoQuery.TitledLogoItem(
      id = _id ?: missingField(reader, "id"),
      title = _title ?: missingField(reader, "title"),
      logo = _logo,
      extra = _extra ?: missingField(reader, "extra")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TitledLogoQuery.TitledLogoItem,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    DefaultValueAdapter4.obj().toJson(writer, customScalarAdapters, value.title)
    writer.name("logo")
    ImageUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    writer.name("extra")
    TagPersonTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
  }
}
