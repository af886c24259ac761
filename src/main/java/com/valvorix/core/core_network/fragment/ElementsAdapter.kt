/*
 * Converts StructuredBodyFragment.Elements to and from JSON; it is an object holding a required
 * list named elements. Each list entry passes through ContentElement wrapped with obj(true), so
 * every element object is buffered before ContentElement reads it. fromJson and toJson use the
 * same adapter chain, so both directions treat entries alike.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ElementsAdapter : Adapter<StructuredBodyFragment.Elements> {
  private val RESPONSE_NAMES: List<String> = listOf("elements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Elements {
    var elements: List<StructuredBodyFragment.Element>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> elements = ContentElement.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the elements field is absent, missingField throws instead of building Elements with a
    // null list.
    return StructuredBodyFragment.Elements(
      elements = elements ?: missingField(reader, "elements")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StructuredBodyFragment.Elements,
  ) {
    writer.name("elements")
    ContentElement.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
  }
}
