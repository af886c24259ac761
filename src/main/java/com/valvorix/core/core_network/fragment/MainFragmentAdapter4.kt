/*
 * Maps an object with one required string, main, to BettingFactoidsFragment.MainFragment2 and
 * back. fromJson reads until selectName reports no known name, then requires main to have been
 * seen.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader

public object MainFragmentAdapter4 : com.apollographql.apollo.api.Adapter<BettingFactoidsFragment.MainFragment2> {
  private val RESPONSE_NAMES: List<String> = listOf("main")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      BettingFactoidsFragment.MainFragment2 {
    var main: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without main, such as {}, exits the loop at once and throws here instead of
    // building the fragment.
    if (main == null) {
      com.apollographql.apollo.api.missingField(reader, "main")
    }

    return BettingFactoidsFragment.MainFragment2(
            main = main
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: BettingFactoidsFragment.MainFragment2
  ) {
    // toJson writes only the main key, the single name fromJson accepts.
    writer.name("main")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
