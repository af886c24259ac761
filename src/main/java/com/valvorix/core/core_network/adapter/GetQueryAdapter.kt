/*
 * Converts GetMatchBroadcastQuery.BroadcastQueries, which carries one optional object under the
 * key "get". That object is delegated to TypenameFragmentAdapter7.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

internal object GetQueryAdapter : com.apollographql.apollo.api.Adapter<GetMatchBroadcastQuery.BroadcastQueries> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchBroadcastQuery.BroadcastQueries {
        var _get: com.valvorix.core.core_network.GetMatchBroadcastQuery.Get? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so that the inner adapter may rewind over
                // it. nullable() turns a JSON null into a null get.
                0 -> _get = TypenameFragmentAdapter7.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // An absent key leaves get null, because nothing in this object is required.
                    return GetMatchBroadcastQuery.BroadcastQueries(
                        get = _get)
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetMatchBroadcastQuery.BroadcastQueries) {
        writer.name("get")
        // Writing uses the same buffered and nullable wrapping as reading, so the two directions
        // match.
        TypenameFragmentAdapter7.obj(true).nullable().toJson(writer, customScalarAdapters, value.`get`)
    }

    private val RESPONSE_NAMES: List<String> = listOf("get")
}
