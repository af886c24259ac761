/*
 * Decodes TypedDetail.Player in two passes over one JSON object. The first pass reads only
 * __typename; after a rewind, the second reads the full player fragment through PlayerAdapter3.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedDetailPlayerAdapter : Adapter<TypedDetail.Player> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedDetail.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, PlayerAdapter3 would start at the end of the object that the loop has
      // already consumed. Rewinding needs a reader that supports it, such as a buffered one from
      // obj(true).
      reader.rewind()
      val playerFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)
      return TypedDetail.Player(
        __typename = __typename ?: missingField(reader, "__typename"),
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypedDetail.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PlayerAdapter3 writes its fields into the same object that already holds __typename.
      PlayerAdapter3.toJson(writer, customScalarAdapters, value.playerFragment)
    }
}
