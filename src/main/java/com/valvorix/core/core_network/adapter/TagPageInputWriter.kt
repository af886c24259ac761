/*
 * Writes the variables of the tag popular-posts query in a fixed order: the "tagId" input object,
 * an optional "language", then the integers "pageSize" and "pageNumber". "language" is written
 * only when the caller set it, so an Absent value omits the key rather than writing null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TagPageInputWriter {
    fun writeVariables(writer: JsonWriter, value: TagPopularPostsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("tagId")
        // IdsSearchInputAdapter inside obj() writes tagId as a nested JSON object under this name.
        IdsSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
        if (value.language is Optional.Present) {
            writer.name("language")
            // present() unwraps Optional.Present, and nullable() lets Present(null) become JSON
            // null instead of an omitted key.
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    }
}
