/*
 * Serializes a PaginationInput, which carries page-based and cursor-based pagination as two
 * optional slots under the keys ByPage and ByCursor. Each present slot is written as a nested
 * object by PageInputAdapter or CursorPaginationInputAdapter, wrapped by obj() to open and close
 * that object and by nullable() to allow an explicit null.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.PaginationInput

object PaginationModeInputAdapter : Adapter<PaginationInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationInput) {
        // The two checks are independent, so a value with both slots present writes both keys, and
        // one with neither writes no keys.
        if (value.byPage is Optional.Present) {
            writer.name("ByPage")
            PageInputAdapter.obj().nullable().present()
                .toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.byPage,
                )
        }
        if (value.byCursor is Optional.Present) {
            writer.name("ByCursor")
            CursorPaginationInputAdapter.obj().nullable().present()
                .toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.byCursor,
                )
        }
    }
}
