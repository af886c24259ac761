/*
 * Decodes and encodes a search result object whose Tag-specific fields are optional. fromJson
 * reads __typename and fails if it is absent. Only when the type condition for Tag holds does it
 * rewind and let TypenameEntityFragmentAdapter read the tag fields from the same object. toJson
 * writes __typename, plus those fields when onTag is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.SearchQuery

object TagAdapter3 : Adapter<SearchQuery.Object> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchQuery.Object {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename_ = __typename
        // check throws an IllegalStateException with this message when no __typename key was read.
        check(__typename_ != null) {
            "__typename was not found"
        }
        // The Tag fields are only read when the object is a Tag
        var onTag: SearchQuery.OnTag? = null
        // Example: a __typename of "Tag" gives a filled onTag, while any other typename leaves
        // onTag null without an error.
        if (possibleTypes("Tag").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onTag = TypenameEntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return SearchQuery.Object(
            __typename = __typename_,
            onTag = onTag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.Object
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onTag != null) {
            TypenameEntityFragmentAdapter.toJson(writer, customScalarAdapters, value.onTag)
        }
    }
}
