/*
 * Decodes the Extra object of GetMatchHeaderQuery, which carries __typename and may carry an
 * OnTagTournamentExtra inline fragment. fromJson first scans for __typename, then tests it against
 * the fragment's type condition. On a match it rewinds and lets InterfaceTitleDataAdapter parse
 * the same object. writeValue mirrors this by adding the fragment's fields after __typename only
 * when the fragment is set.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
public object TagWithExtraAdapter : Adapter<GetMatchHeaderQuery.Extra> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Extra {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException here, because the type test below cannot
    // run without it.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")
    var onTagTournamentExtra: GetMatchHeaderQuery.OnTagTournamentExtra? = null
    // The inline fragment is read only when the concrete type matches.
    if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // For example, __typename "TagTournamentExtra" passes the test and the object is read again
      // from its start. Any other type name skips this block and leaves onTagTournamentExtra null.
      reader.rewind()
      onTagTournamentExtra = InterfaceTitleDataAdapter.fromJson(reader, customScalarAdapters)
    }
    return GetMatchHeaderQuery.Extra(
      __typename = __typename,
      onTagTournamentExtra = onTagTournamentExtra
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchHeaderQuery.Extra
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchHeaderQuery.Extra
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onTagTournamentExtra != null) {
      InterfaceTitleDataAdapter.toJson(writer, customScalarAdapters,
          value.onTagTournamentExtra)
    }
  }
}
