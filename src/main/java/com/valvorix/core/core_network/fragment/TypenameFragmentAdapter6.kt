/*
 * Converts ArticleFragment.StructuredDescription, which pairs a required __typename with a
 * fragment read by DefaultValueAdapter2 from the same JSON object. The first loop only captures
 * __typename; a rewind then returns to the object's start for DefaultValueAdapter2. On write, both
 * parts go into the one object the caller opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter6 : Adapter<ArticleFragment.StructuredDescription> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.StructuredDescription {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The rewind sits in the exit branch, so DefaultValueAdapter2 always reads
                    // from the object's first name, whatever the loop stopped on.
                    reader.rewind()
                    break
                }
            }
        }

        // The fragment is parsed before __typename is checked, so a missing __typename is only
        // reported after this full second read.
        val fragment = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)
        return ArticleFragment.StructuredDescription(
            __typename = __typename ?: missingField(reader, "__typename"),
            fragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArticleFragment.StructuredDescription
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename directly in the same object, the flat shape that
        // fromJson reads back after its rewind.
        DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.fragment)
    }
}
