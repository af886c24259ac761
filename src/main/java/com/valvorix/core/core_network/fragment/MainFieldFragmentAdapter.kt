/*
 * Converts between a JSON object holding one required string key, main, and
 * MatchSquadLineUpListFragment.Logo. fromJson scans names until none match and then requires main.
 * toJson writes only that key and leaves opening and closing the object to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the single required "main" string into MatchSquadLineUpListFragment.Logo.
 */
object MainFieldFragmentAdapter : Adapter<MatchSquadLineUpListFragment.Logo> {
    private val FIELD_NAMES = listOf<String>(
        "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Logo {
      var main: String? = null

      // Each pass consumes one matching name. A repeated main overwrites the earlier value, and
      // any result other than index 0 ends the loop.
      loop@while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws, so past this check main is smart-cast to a non-null String for the
      // constructor.
      if (main == null) {
        missingField(reader, "main")
      }

      return MatchSquadLineUpListFragment.Logo(
        main = main
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Logo,
    ) {
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
