/*
 * Writes the variables of NewsByIdQuery as JSON name/value pairs. id, childrenCount and
 * commentsForLoad are always written, while language and childrenCursor are Optional and emitted
 * only when set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object CommentsVariablesAdapter {

    fun toJson(
        writer: JsonWriter,
        value: NewsByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // Optional variables are written only when present
        if (value.language is Present) {
            writer.name("language")
            // present() unwraps the Optional before the value adapter runs, and nullable() lets
            // Present(null) go out as an explicit JSON null. So Absent omits the key entirely,
            // while Present(null) writes "language": null.
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }

        if (value.childrenCursor is Present) {
            writer.name("childrenCursor")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.childrenCursor)
        }

        // IntAdapter takes a non-null Int, so both counts always carry a number in the output.
        writer.name("childrenCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)

        writer.name("commentsForLoad")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsForLoad)
    }
}
