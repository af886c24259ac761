/*
 * Decodes a person tag's stat object in two passes. The first pass reads __typename; when that
 * type is statPlayer, a second pass over the same object, after reader.rewind(), fills the
 * statPlayer fragment. Any other type name gives a StatObject with onStatPlayer null. toJson
 * writes __typename and then, if present, the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object TagPersonInfoStatObjectAdapter : Adapter<TagPersonInfoFragment.StatObject> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.StatObject {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // check throws IllegalStateException with this message when the first pass found no
    // __typename, so no fragment is tried without a type.
    check(___typename != null) { "__typename was not found" }

    var _onStatPlayer: TagPersonInfoFragment.OnStatPlayer? = null
    if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind moves the reader back to the object's first key, so the fragment adapter can find
      // picture from the start.
      reader.rewind()
      _onStatPlayer = TagPersonOnStatPlayerAdapter.fromJson(reader, customScalarAdapters)
    }

    return TagPersonInfoFragment.StatObject(
      __typename = ___typename ?: missingField(reader, "__typename"),
      onStatPlayer = _onStatPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.StatObject,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onStatPlayer != null) {
      TagPersonOnStatPlayerAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
    }
  }
}
