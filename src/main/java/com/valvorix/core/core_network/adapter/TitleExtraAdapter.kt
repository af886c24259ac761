/*
 * Converts a tag in GetPlayerSeasonsForStatQuery between JSON and Tag, which is made of a required
 * title object and a required extra object. fromJson fills both in any key order, then rejects the
 * input with missingField if either is absent, checking title first. toJson goes through
 * writeValue, which writes title, then extra.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

@Suppress("NAME_SHADOWING")
internal object TitleExtraAdapter : Adapter<GetPlayerSeasonsForStatQuery.Tag> {
    private val fieldNames = listOf("title", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Tag {
      var title: GetPlayerSeasonsForStatQuery.Title? = null
      var extra: GetPlayerSeasonsForStatQuery.Extra? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // title is read with an unbuffered object adapter and extra with a buffered one; neither
          // is wrapped in nullable.
          0 -> title = DefaultValueAdapter16.obj().fromJson(reader, customScalarAdapters)
          1 -> extra = TagTournamentExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input that holds only title, the loop ends with extra still null, so the first check
      // passes and parsing stops at the second.
      if (title == null) {
          missingField(reader, "title")
      }

      if (extra == null) {
          missingField(reader, "extra")
      }

      return GetPlayerSeasonsForStatQuery.Tag(
        title = title,
        extra = extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.Tag) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.Tag) {
      writer.name("title")
      DefaultValueAdapter16.obj().toJson(writer, customScalarAdapters, value.title)

      writer.name("extra")
      TagTournamentExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
