/*
 * Reads and writes DefaultValueHolderFragment.TagTournamentExtra, a JSON object that carries a
 * __typename and, for a matching type, the fields of an interface-title fragment. fromJson first
 * scans for __typename. If the type matches, it rewinds the reader and lets
 * InterfaceTitleFragmentAdapter parse the same object again; otherwise the fragment data stays
 * null. toJson writes __typename and, when fragment data exists, lets
 * InterfaceTitleFragmentAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object TagTournamentExtraAdapter : Adapter<DefaultValueHolderFragment.TagTournamentExtra> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.TagTournamentExtra {
    var __typename: String? = null
    var interfaceTitle_interfaceTitleData: DefaultValueHolderFragment.InterfaceTitleData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type test below cannot run without __typename, so check throws IllegalStateException
    // when it is missing.
    check(__typename != null) {
      "__typename was not found"
    }
    if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables,
         __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first pass has already consumed the object, so the reader must be rewound before the
      // fragment adapter can see its fields.
      reader.rewind()
      interfaceTitle_interfaceTitleData = InterfaceTitleFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    return DefaultValueHolderFragment.TagTournamentExtra(
      __typename = __typename,
      interfaceTitle_interfaceTitleData = interfaceTitle_interfaceTitleData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.TagTournamentExtra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val it = value.interfaceTitle_interfaceTitleData
    if (it != null) {
      InterfaceTitleFragmentAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
