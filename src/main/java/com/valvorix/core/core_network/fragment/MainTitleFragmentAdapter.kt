/*
 * Maps a JSON object with the required string main to MatchTeamFragment.Logo and back. It reads
 * names in a loop and then rejects input that lacked main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * This has the same single-field shape as MainFieldFragmentAdapter, but it produces
 * MatchTeamFragment.Logo.
 */
object MainTitleFragmentAdapter : Adapter<MatchTeamFragment.Logo> {
    private val FIELD_NAMES = listOf<String>(
        "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Logo {
      var main: String? = null

      // Only index 0 is handled, and if main appears twice the later value wins.
      loop@while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Because missingField never returns, the compiler treats main as non-null on the return
      // below.
      if (main == null) {
        missingField(reader, "main")
      }

      return MatchTeamFragment.Logo(
        main = main
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamFragment.Logo,
    ) {
      // This writes only the name and its value; opening and closing the object is left to the
      // caller.
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
