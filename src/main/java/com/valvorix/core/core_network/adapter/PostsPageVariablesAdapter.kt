/*
 * Serializes a value of type sports into JSON name/value pairs in the order teamId, pageSize,
 * tagId, language. teamId and pageSize are written as plain scalars, tagId as a nested object
 * through IdsSearchInputAdapter, and language only in one case.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.sports
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object PostsPageVariablesAdapter {
    fun write(
        writer: JsonWriter,
        `value`: sports,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teamId")
        
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        
        writer.name("pageSize")
        
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        
        writer.name("tagId")
        
        // obj() wraps what IdsSearchInputAdapter writes in its own braces under the tagId key.
        IdsSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
        // The language is only written when it was explicitly set
        if (value.language is Optional.Present) {
            writer.name("language")
            // With Optional.Absent the key is left out entirely. Optional.Present(null) still
            // writes "language": null, because present() unwraps the Optional and nullable() then
            // writes the null.
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.language)
        }
    }
}
