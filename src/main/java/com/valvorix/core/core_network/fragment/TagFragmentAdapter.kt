/*
 * Reads and writes the single optional tag of a current club, handing the tag object itself to
 * TagAdapter6 through a nullable wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TagFragmentAdapter : Adapter<SearchTagModelFragment.CurrentClub> {
    private val RESPONSE_NAMES = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.CurrentClub {
        var _tag: SearchTagModelFragment.Tag? = null
        // No field is required here, so an object with no recognised keys still yields
        // CurrentClub(tag = null) instead of failing.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tag = TagAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SearchTagModelFragment.CurrentClub(
            tag = _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchTagModelFragment.CurrentClub,
    ) {
        writer.name("tag")
        // When tag is null, the key is still written, with a JSON null value.
        TagAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
