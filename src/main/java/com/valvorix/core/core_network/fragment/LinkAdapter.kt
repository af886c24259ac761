/*
 * Reads and writes the fields of a ParagraphElement.OnBodyLink inside a JSON object the caller has
 * opened. href and text are required strings, and format is an optional nested object handled by
 * TypenameFragmentAdapter4. fromJson collects keys until selectName returns no match, then throws
 * via missingField if href or text never appeared. writeLink always emits all three keys, writing
 * a null format as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LinkAdapter : Adapter<ParagraphElement.OnBodyLink> {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so the order must stay in step
     * with them.
     */
    private val linkFieldNames = listOf("href", "text", "format")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParagraphElement.OnBodyLink
    ) {
        writeLink(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ParagraphElement.OnBodyLink {
        var href: String? = null
        var text: String? = null
        var format: ParagraphElement.Format? = null
        while (true) {
            when (reader.selectName(linkFieldNames)) {
                0 -> href = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> format = TypenameFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a link with no href fails before text is checked, and both
        // values reach the constructor smart-cast to non-null.
        if (href == null) {
            missingField(reader, "href")
        }

        if (text == null) {
            missingField(reader, "text")
        }

        return ParagraphElement.OnBodyLink(
            href = href,
            text = text,
            format = format
        )
    }

    public fun writeLink(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParagraphElement.OnBodyLink
    ) {
        writer.name("href")
        StringAdapter.toJson(writer, customScalarAdapters, value.href)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("format")
        TypenameFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
    }
}
