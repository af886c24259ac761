/*
 * Maps PlayersStatFragment.Player, a JSON object with required id and lastName strings and an
 * optional tag object, to and from Kotlin. fromJson collects the keys in any order and checks the
 * required ones at the end. toJson writes id, lastName and tag in that order.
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

public object PlayersStatPlayerAdapter : Adapter<PlayersStatFragment.Player> {
  /**
   * These positions drive the when below: 0 is id, 1 is lastName and 2 is tag.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "lastName", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Player {
    var _id: String? = null
    var _lastName: String? = null
    var _tag: PlayersStatFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the tag object into a buffer, which lets PlayersStatTagAdapter rewind
        // over it; nullable() turns a JSON null into a null tag.
        2 -> _tag = PlayersStatTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If id or lastName never arrived, missingField throws, while a missing tag just stays null.
    return PlayersStatFragment.Player(
      id = _id ?: missingField(reader, "id"),
      lastName = _lastName ?: missingField(reader, "lastName"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayersStatFragment.Player,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("tag")
    PlayersStatTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
