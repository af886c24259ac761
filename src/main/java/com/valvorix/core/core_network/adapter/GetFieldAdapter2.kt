/*
 * Reads and writes GetMatchHomeTabDataQuery.BroadcastQueries, an object with the single key "get"
 * whose value is passed to TypenameFragmentAdapter43. Both directions wrap that adapter in
 * obj(true).nullable(), so the nested object is buffered before the inner adapter reads it and a
 * JSON null maps to a null get.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.BroadcastQueries
/**
 * Adapter for GetMatchHomeTabDataQuery.BroadcastQueries, whose "get" field may be null or missing without error.
 */
internal object GetFieldAdapter2 : Adapter<GetMatchHomeTabDataQuery.BroadcastQueries> {

    private val RESPONSE_NAMES = listOf("get")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.BroadcastQueries {
        var get: GetMatchHomeTabDataQuery.Get? = null
        // selectName skips unknown keys itself and returns -1 when the object ends, which stops
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> get = TypenameFragmentAdapter43.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHomeTabDataQuery.BroadcastQueries(
            get = get
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.BroadcastQueries,
    ) {
        writeGet(writer, customScalarAdapters, value)
    }

    fun writeGet(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.BroadcastQueries,
    ) {
        // The key is written even when get is null, which gives "get": null rather than leaving
        // the key out.
        writer.name("get")
        TypenameFragmentAdapter43.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.get)
    }
}
