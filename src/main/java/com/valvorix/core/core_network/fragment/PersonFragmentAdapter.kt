/*
 * Reads and writes MatchSquadLineUpListFragment.PlayerOut as a flat person object made of four
 * required strings and an optional tag. fromJson fills local variables by name, then builds
 * PlayerOut, throwing through missingField for any absent required string. toJson writes the five
 * names in list order.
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

public object PersonFragmentAdapter : Adapter<MatchSquadLineUpListFragment.PlayerOut> {
    /**
     * The positions in this list drive the when branches in fromJson, so the list and the branches
     * must stay in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.PlayerOut
        {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var name: String? = null
      var tag: MatchSquadLineUpListFragment.Tag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole tag object before SquadPlayerOutTagAdapter reads it, and
          // nullable() maps a JSON null to a null tag.
          4 -> tag = SquadPlayerOutTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tag is the only optional field and becomes null when it is missing. A missing firstName,
      // for example, throws here instead of falling back to a default.
      return MatchSquadLineUpListFragment.PlayerOut(
        id = id ?: missingField(reader, "id"),
        firstName = firstName ?: missingField(reader, "firstName"),
        lastName = lastName ?: missingField(reader, "lastName"),
        name = name ?: missingField(reader, "name"),
        tag = tag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchSquadLineUpListFragment.PlayerOut,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      SquadPlayerOutTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
