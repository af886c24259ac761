/*
 * Writes a PageInput as the two required integer fields page and pageSize, with no Optional
 * checks, so both keys always appear; the caller opens and closes the object.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.PageInput

object PageInputAdapter : Adapter<PageInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInput) {
        // Example: page 2 and pageSize 20 become "page": 2, "pageSize": 20.
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
