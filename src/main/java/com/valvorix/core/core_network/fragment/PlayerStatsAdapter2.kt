/*
 * Decodes a StatObject whose contents depend on its "__typename". It reads the type name first,
 * then checks whether the object qualifies for the statPlayer fragment. If it does, it rewinds the
 * reader and lets PictureAdapter read the same object as an OnStatPlayer; otherwise that part
 * stays null. toJson writes the type name and then, when present, the fragment's fields flat into
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PlayerStatsAdapter2 : Adapter<StatObject> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatObject {
    var typename: String? = null
    var onStatPlayer: OnStatPlayer? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every later decision depends on the type name, so its absence throws an
    // IllegalStateException at once instead of going through missingField.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    // the fragment is read only when the typename matches statPlayer
    if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The key loop may already have read past "__typename"; rewinding returns to the start of
      // the object so PictureAdapter sees every field.
      reader.rewind()
      onStatPlayer = PictureAdapter.fromJson(reader, customScalarAdapters)
    }
    // For a type name that fails the check, onStatPlayer stays null and only the type name is
    // kept.
    return StatObject(
      typename = typename,
      onStatPlayer = onStatPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatObject
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // check if there is a fragment to serialize
    val fragment = value.onStatPlayer
    if (fragment != null) {
      // The fragment's fields go into the current object with no name of their own, which mirrors
      // how fromJson read them from that same object.
      PictureAdapter.toJson(writer, customScalarAdapters, fragment)
    }
  }
}
