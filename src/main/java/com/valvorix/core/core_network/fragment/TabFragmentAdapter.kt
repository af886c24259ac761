/*
 * Reads and writes a tag's custom tab, whose __typename sits beside the fields of a custom-tab
 * fragment in the same JSON object. fromJson reads __typename and then rewinds so
 * NamedRedirectAdapter can parse the whole object into the fragment. toJson writes __typename and
 * then lets that adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TabFragmentAdapter : Adapter<TagShortFragment.CustomTab> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.CustomTab {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is parsed for every tab, whatever its typename, and needs a reader that can
    // rewind to the object's start.
    reader.rewind()
    val _customTabFragment = NamedRedirectAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws here, but only after the fragment has already parsed.
    return TagShortFragment.CustomTab(
      __typename = __typename ?: missingField(reader, "__typename"),
      customTabFragment = _customTabFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagShortFragment.CustomTab,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before the fragment, so its keys go into the same object as __typename.
    NamedRedirectAdapter.toJson(writer, customScalarAdapters, value.customTabFragment)
  }
}
