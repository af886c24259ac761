/*
 * Writes the variables of PostsFeedPopularQuery into a JSON object that is already open. The
 * paging numbers are always written, and the language, sport and tagId filters only when they are
 * set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object FilterInputAdapter {
    /**
     * Optional.Absent leaves a key out entirely, while Optional.Present(null) writes it as JSON
     * null, because present() unwraps the Optional and nullable() accepts the null inside. For
     * example, language = Present(null) with sport absent writes "language": null and no sport
     * key.
     */
    fun writeInput(writer: JsonWriter, value: PostsFeedPopularQuery, customScalarAdapters: CustomScalarAdapters, writeDefaults: Boolean) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }
        if (value.sport is Optional.Present) {
            writer.name("sport")
            SportIdAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            // tagId is an input object, so obj() supplies its braces.
            IdsSearchInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.tagId)
        }
    }
}
