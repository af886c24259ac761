/*
 * Converts sports.FootballItem, which holds one optional lastFive object that is read and written
 * by LastFiveAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.sports

internal object LastFiveAdapter : com.apollographql.apollo.api.Adapter<sports.FootballItem> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): sports.FootballItem {
        var _lastFive: sports.LastFive? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null to a null lastFive. An absent key also leaves it
                // null, since nothing here is required.
                0 -> _lastFive = LastFiveAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return sports.FootballItem(
                        lastFive = _lastFive)
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: sports.FootballItem) {
        writer.name("last_five")
        LastFiveAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }

    /**
     * The wire key is snake_case "last_five", while the property is lastFive. toJson writes the
     * same key so that its output reads back.
     */
    private val RESPONSE_NAMES: List<String> = listOf("last_five")
}
