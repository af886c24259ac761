/*
 * Reads and writes the Tag object of SearchTagModelFragment. Its only field, "title", is itself an
 * object whose contents TagFragmentsTitleAdapter handles. fromJson collects that field and fails
 * when it is absent, while toJson emits the same single key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TagAdapter6 : Adapter<SearchTagModelFragment.Tag> {
    private val RESPONSE_NAMES = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Tag {
        var title: SearchTagModelFragment.Title? = null

        // For {"title": {...}}, selectName first returns 0 and the nested object is parsed. The
        // next call matches nothing, and the loop stops.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // title is a nested object, so obj() wraps TagFragmentsTitleAdapter to open and close that
                // object around its fields.
                0 -> title = TagFragmentsTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing title ends parsing through missingField rather than producing a Tag without
        // one.
        if (title == null) {
            missingField(reader, "title")
        }
        return SearchTagModelFragment.Tag(
            title = title
        )
    }

    /**
     * Writes the "title" key and the nested object, but not the outer braces, which the caller
     * must have opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.Tag) {
        writer.name("title");
        TagFragmentsTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
