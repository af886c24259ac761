/*
 * Reads and writes TypenameFragment.Typename, pairing the object's __typename with the
 * textFormatFragment value that FragmentBodyAdapter parses from the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter2 : Adapter<TypenameFragment.Typename> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Only __typename is picked out before rewinding. A missing __typename throws only after
   * FragmentBodyAdapter has finished its pass, when the result is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragment.Typename {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    val textFormatFragment = FragmentBodyAdapter.fromJson(reader, customScalarAdapters)

    return TypenameFragment.Typename(
        typename = typename ?: missingField(reader, "__typename"),
        textFormatFragment = textFormatFragment
    )
  }

  /**
   * FragmentBodyAdapter writes its fields straight after __typename, with no nested name, so its
   * output merges into this same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TypenameFragment.Typename) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    FragmentBodyAdapter.toJson(writer, customScalarAdapters, value.textFormatFragment)
  }
}
