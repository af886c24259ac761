/*
 * Converts TransfersQuery.TeamOut between JSON and Kotlin. fromJson collects five keys in any
 * order into locals, then checks that every field except tag was present; toJson writes them back
 * in the order of RESPONSE_NAMES. The nested tag and country objects go through
 * TitledEntityAdapter and PictureAdapter3, each wrapped by obj().
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
 object  TeamTagAdapter : Adapter<TransfersQuery.TeamOut> {
  /**
   * Each name's index here is the branch number in the when inside fromJson, so reordering this
   * list means changing the branches too.
   */
  private val RESPONSE_NAMES = listOf("id", "tag", "country", "type", "teamType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransfersQuery.TeamOut {
    var _id: String? = null
    var _tag: TransfersQuery.TeamOutTag? = null
    var _country: TransfersQuery.Country? = null
    var _type: String? = null
    var _teamType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // tag is the only optional field: nullable() accepts JSON null, and no missingField check
        // follows for it.
        1 -> _tag =
                TitledEntityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _country = PictureAdapter3.obj().fromJson(reader, customScalarAdapters)
        3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent id, country, type or teamType makes missingField throw; country also has no
    // nullable() wrapper, so it must be an object.
    return TransfersQuery.TeamOut(
      id = _id ?: missingField(reader, "id"),
      tag = _tag,
      country = _country ?: missingField(reader, "country"),
      type = _type ?: missingField(reader, "type"),
      teamType = _teamType ?: missingField(reader, "teamType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransfersQuery.TeamOut,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("tag")
    TitledEntityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("country")
    PictureAdapter3.obj().toJson(writer, customScalarAdapters, value.country)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }
}
