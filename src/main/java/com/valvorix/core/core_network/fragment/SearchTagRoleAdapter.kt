/*
 * Converts a search tag role, made of an id of type TagPersonRoleID and a nested name object,
 * between JSON and SearchTagModelFragment.Role. The id goes through TagPersonRoleIdAdapter and the
 * name is delegated to SearchTagNameAdapter, so the role's JSON object contains that adapter's
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIdAdapter

public object SearchTagRoleAdapter : Adapter<SearchTagModelFragment.Role> {
  /**
   * Index 0 is "id" and index 1 is "name", matching the branches of the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Role {
    var _id: TagPersonRoleID? = null
    var _name: SearchTagModelFragment.Name? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = TagPersonRoleIdAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes the wrapper open and close the nested JSON object, so SearchTagNameAdapter
        // only has to read the fields inside it.
        1 -> _name = SearchTagNameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required and an absent one throws through missingField, even though the name
    // object's own defaultValue may be null.
    return SearchTagModelFragment.Role(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTagModelFragment.Role,
  ) {
    // Fields are written in RESPONSE_NAMES order, each preceded by its key, using the same
    // adapters as on read.
    writer.name("id")
    TagPersonRoleIdAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    SearchTagNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
  }
}
