/*
 * Converts GetMatchHeaderQuery.Football to and from JSON as two optional nested objects:
 * stat_match_lite goes through TypenameRecordAdapter as a buffered object, and stat_match goes
 * through MatchAdapter with plain obj(). Here the Kotlin properties keep the snake_case JSON
 * names.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Football
internal object StatMatchQueryAdapter : Adapter<GetMatchHeaderQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_match_lite", "stat_match")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Football) {
        writer.name("stat_match_lite")
        TypenameRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match_lite)

        writer.name("stat_match")
        MatchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Football {
        var statMatchLite: GetMatchHeaderQuery.Stat_match_lite? = null
        var statMatch: GetMatchHeaderQuery.Stat_match? = null
        while (true) {
            // Both values go through nullable(), so a JSON null and an absent field both leave the
            // local null. A repeated field overwrites the value read earlier.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statMatchLite = TypenameRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> statMatch = MatchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With no required field, an empty object produces Football(null, null).
        return GetMatchHeaderQuery.Football(statMatchLite, statMatch)
    }
}
