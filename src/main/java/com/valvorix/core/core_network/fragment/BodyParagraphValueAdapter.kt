/*
 * Reads a paragraph body element whose shape depends on its __typename. After reading the type
 * name, it rewinds and lets TextFormatAdapter or LinkAdapter parse the same object for the
 * BodyText or BodyLink case. toJson writes __typename, then the fields of each non-null part into
 * the same object.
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

public object BodyParagraphValueAdapter : Adapter<ParagraphElement.Value> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement.Value {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onBodyText: ParagraphElement.OnBodyText? = null
    // evaluate is true when __typename is the listed type. For example, "BodyLink" skips this
    // block, leaves onBodyText null and fills onBodyLink below.
    if (possibleTypes("BodyText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding returns to the start of this object so the fragment adapter sees every field,
      // including those already passed while looking for __typename. The reader must therefore
      // support rewinding.
      reader.rewind()
      _onBodyText = TextFormatAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onBodyLink: ParagraphElement.OnBodyLink? = null
    if (possibleTypes("BodyLink").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyLink = LinkAdapter.fromJson(reader, customScalarAdapters)
    }

    return ParagraphElement.Value(
      __typename = __typename ?: missingField(reader, "__typename"),
      onBodyText = _onBodyText,
      onBodyLink = _onBodyLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParagraphElement.Value,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onBodyText != null) {
      TextFormatAdapter.toJson(writer, customScalarAdapters, value.onBodyText)
    }

    if (value.onBodyLink != null) {
      LinkAdapter.toJson(writer, customScalarAdapters, value.onBodyLink)
    }
  }
}
