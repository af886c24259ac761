/*
 * Converts a tournament object of DefaultValueHolderFragment to and from JSON. The read loop
 * stores id, name and tag as their keys appear, and a repeated key overwrites the earlier value.
 * The loop stops when selectName reports no further listed key, and only then is the Tournament
 * built.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentAdapter : Adapter<DefaultValueHolderFragment.Tournament> {
  private val KEYS = listOf("id","name","tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DefaultValueHolderFragment.Tournament {
    var id: String? = null
    var name: String? = null
    var tag: DefaultValueHolderFragment.TagData? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // tag goes through CareerTagAdapter inside an object wrapper, and a JSON null gives a null
        // tag.
        2 -> tag = CareerTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is checked before name, so an object that lacks both reports id as the missing field.
    return DefaultValueHolderFragment.Tournament(
        id ?: missingField(reader, "id"),
        name ?: missingField(reader, "name"),
        tag)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DefaultValueHolderFragment.Tournament)
  {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tag")
    CareerTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
