/*
 * Handles GetBlogInfoQuery.BlogsQueries, whose single "get" key holds an optional object converted
 * by TypenameFragmentAdapter17. A missing key or JSON null gives a null get, and toJson writes a
 * null get back out as an explicit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBlogInfoQuery

object GetResultAdapter : Adapter<GetBlogInfoQuery.BlogsQueries> {
    private val RESPONSE_NAMES = listOf("get")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetBlogInfoQuery.BlogsQueries {
        var `get`: GetBlogInfoQuery.Get? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is read through a buffered obj(true) wrapper. The whole object
                // is held in memory before parsing starts, so the inner adapter can rewind within
                // it.
                0 -> `get` = TypenameFragmentAdapter17.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return GetBlogInfoQuery.BlogsQueries(
            get = get
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetBlogInfoQuery.BlogsQueries,
    ) {
        writer.name("get")
        TypenameFragmentAdapter17.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.get)
    }
    
    
}
