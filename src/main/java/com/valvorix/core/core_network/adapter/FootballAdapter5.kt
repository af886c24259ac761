/*
 * Reads and writes GetMatchHomeTabDataQuery.Stat, an object whose one required field "football" is
 * a nested object decoded by StatMatchPairAdapter. The loop collects the field, and construction
 * fails if it was never seen.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

public object FootballAdapter5 : Adapter<GetMatchHomeTabDataQuery.Stat> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "football"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Stat {
        var football: GetMatchHomeTabDataQuery.Football? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj() lets StatMatchPairAdapter consume the braces of the nested object, and the
            // chain has no nullable() wrapper, matching the non-null Football it fills.
            0 -> football = StatMatchPairAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
        // missingField throws when the response lacked "football".
        return GetMatchHomeTabDataQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Stat) {
        writer.name("football")
        StatMatchPairAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
