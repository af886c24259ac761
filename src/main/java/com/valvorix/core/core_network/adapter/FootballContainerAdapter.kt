/*
 * Converts GetMatchShortInfoQuery.Stat, a wrapper holding one required football object. The
 * object's own fields are delegated to StatMatchAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery

internal object FootballContainerAdapter : com.apollographql.apollo.api.Adapter<GetMatchShortInfoQuery.Stat> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchShortInfoQuery.Stat {
        var _football: com.valvorix.core.core_network.GetMatchShortInfoQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so football is expected to be a JSON object at
                // this key.
                0 -> _football = StatMatchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // If the key never appeared, missingField throws, so a Stat is not built with
                    // a null football.
                    return GetMatchShortInfoQuery.Stat(
                        football = _football ?: missingField(reader, "football"))
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetMatchShortInfoQuery.Stat) {
        // Only the key and its value are written here; the surrounding braces come from whoever
        // wraps this adapter.
        writer.name("football")
        StatMatchAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
