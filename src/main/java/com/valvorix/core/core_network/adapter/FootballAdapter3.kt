/*
 * Reads and writes the stat object of GetMatchHeaderQuery, whose single required field football is
 * delegated to StatMatchQueryAdapter wrapped by obj(). Parsing fails through missingField when
 * football is absent, and writing emits only the name and its value, not the enclosing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

internal object FootballAdapter3 : Adapter<GetMatchHeaderQuery.Stat> {

    private val keys = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Stat {
        var __football: GetMatchHeaderQuery.Football? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> __football =
                    StatMatchQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a Stat is never built without a football value.
        return GetMatchHeaderQuery.Stat(
            football = __football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Stat) {
        writer.name("football")
        StatMatchQueryAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
