/*
 * Converts a Tag of the tournament participants query, made of a string id and a nested title
 * object, between JSON and Kotlin. Reading collects both fields in any order and then requires
 * both; writing emits id before title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object IdTitleAdapter6 : Adapter<GetTournamentParticipantsQuery.Tag>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Tag {
      var id: String? = null
      var title: GetTournamentParticipantsQuery.Title? = null
      while (true) {
        // The index follows RESPONSE_NAMES: 0 is "id" and 1 is "title". Because keys are matched
        // by name, they may arrive in either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The title is parsed by DefaultValueAdapter21 inside obj(), which handles the nested
          // object's begin and end.
          1 -> title = DefaultValueAdapter21.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missing key throws on its own check. Since id is checked first, a response lacking
      // both reports id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return GetTournamentParticipantsQuery.Tag(
        id = id,
        title = title
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTournamentParticipantsQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      DefaultValueAdapter21.obj().toJson(writer, customScalarAdapters, value.title)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("id", "title")
  }
