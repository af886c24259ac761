/*
 * Writes the variables of GetTagCustomTabContentQuery as named JSON fields in a fixed order:
 * tagId, tabHru and then language. LanguageAdapter converts the language value, and StringAdapter
 * writes the two strings.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object TagInputAdapter {

    /**
     * Only names and values are emitted. The caller must already have begun the enclosing JSON
     * object and must end it afterwards.
     */
    fun write(writer: JsonWriter, value: GetTagCustomTabContentQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("tagId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
        writer.name("tabHru")
        StringAdapter.toJson(writer, customScalarAdapters, value.tabHru)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
