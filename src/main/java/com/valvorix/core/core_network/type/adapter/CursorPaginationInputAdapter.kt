/*
 * Writes a PaginationByCursorInput as GraphQL variables for Apollo, emitting after, before, first
 * and last in that order. Each field is an Optional: absent fields are skipped entirely, while
 * present ones are written even when they hold null. Only the fields are written here; the
 * enclosing JSON object is opened and closed by the caller, for example through obj() in
 * PaginationModeInputAdapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.PaginationByCursorInput

object CursorPaginationInputAdapter : Adapter<PaginationByCursorInput> {

    /**
     * Input types are only sent, never received, so reading one throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationByCursorInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationByCursorInput) {
        // The name is written only together with its value: Optional.Absent leaves the key out,
        // whereas Present(null) writes "after": null.
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.after,
            )
        }
        if (value.before is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.before,
            )
        }
        // first and last go through NullableIntAdapter, so for example Present(20) writes "first":
        // 20.
        if (value.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.first,
            )
        }
        if (value.last is Optional.Present) {
            writer.name("last")
            NullableIntAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.last,
            )
        }
    }
}
