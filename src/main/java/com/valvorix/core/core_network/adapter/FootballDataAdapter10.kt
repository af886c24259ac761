/*
 * Converts the FootballData node of SourceVariables to and from JSON. Its only field, the required
 * "football" object, is parsed by StatMatchLiteQueryAdapter wrapped with obj() for the enclosing
 * braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables.FootballData
import com.valvorix.core.core_network.SourceVariables.FootballItem
import com.valvorix.core.core_network.adapter.StatMatchLiteQueryAdapter

object FootballDataAdapter10 : Adapter<FootballData> {
    private val RESPONSE_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballData {
        var football: FootballItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unbuffered obj(), unlike the obj(true) used for fragment-bearing objects such as
                // the feed in FeedDataAdapter.
                0 -> football = StatMatchLiteQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "football" throws through missingField instead of yielding a null field.
        return FootballData(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballData) {
        // Writes the key and then the nested object, mirroring the read side.
        writer.name("football")
        StatMatchLiteQueryAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
