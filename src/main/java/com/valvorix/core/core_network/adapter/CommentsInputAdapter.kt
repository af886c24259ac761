/*
 * Writes the variables of a PostsByIdQuery as name/value pairs into a JSON object that the caller
 * has already opened, so it emits no braces itself. Required values are always written, while the
 * Optional values are written only when they are Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object CommentsInputAdapter {

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        value: PostsByIdQuery,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        emitDefaults: Boolean
    ) {
        with(value) {
            writer.name("id")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, id)
            // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit
            // JSON null. For example, language = Present(null) yields "language": null, but Absent
            // yields no language key at all.
            if (language is com.apollographql.apollo.api.Optional.Present) {
                writer.name("language")
                LanguageAdapter.nullable().present()
                    .toJson(writer, customScalarAdapters, language)
            }
            if (childrenCursor is com.apollographql.apollo.api.Optional.Present) {
                writer.name("childrenCursor")
                com.apollographql.apollo.api.NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, childrenCursor)
            }
            writer.name("childrenCount")
            com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, childrenCount)
            writer.name("commentsForLoad")
            com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, commentsForLoad)
        }
    }
}
