/*
 * Writes a TagFilter's four fields as named JSON values in a fixed order: tagId as a nested
 * object, then language through its own adapter, then pageSize and pageNumber as integers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagFilter
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TagFilterWriter {
    fun writeTagFilter(
        writer: JsonWriter,
        value: TagFilter,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        writer.name("tagId")
        IdsSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("pageSize")
        // pageSize and pageNumber go through IntAdapter, so each must be a non-null Int on the
        // TagFilter.
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    }
}
