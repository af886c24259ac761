/*
 * Writes the variables of a PostsFeedEditorialQuery as keys into a JSON object the caller has
 * already begun. The page number and page size always come first. Every later variable is an
 * Optional and appears only when present, with Present(null) sent as an explicit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object PageVariablesWriter {
    public fun writeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        `value`: PostsFeedEditorialQuery,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // These are plain Ints, so a page number of 0 is sent as 0 rather than left out.
        writer.name("pageNumber")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // Optional variables are written only when present
        if (value.language is com.apollographql.apollo.api.Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        if (value.sport is com.apollographql.apollo.api.Optional.Present) {
            // Present(listOf(a, b)) becomes a two-element array, with each element written by
            // SportIdAdapter; Present(null) becomes "sport": null.
            writer.name("sport")
            SportIdAdapter.list().nullable().present().toJson(writer,
                customScalarAdapters, value.sport)
        }
        if (value.tagId is com.apollographql.apollo.api.Optional.Present) {
            // tagId is an input object, so obj() wraps the fields written by IdsSearchInputAdapter
            // in their own braces, giving "tagId": { ... }.
            writer.name("tagId")
            IdsSearchInputAdapter.obj().nullable().present().toJson(writer,
                customScalarAdapters, value.tagId)
        }
        if (value.isMain is com.apollographql.apollo.api.Optional.Present) {
            // As with the other optional variables, the name is written only inside the branch
            // that also writes its value, so a name is never left without a value.
            writer.name("isMain")
            com.apollographql.apollo.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is com.apollographql.apollo.api.Optional.Present) {
            writer.name("isMainInSection")
            com.apollographql.apollo.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
