/*
 * Maps TagCareersQuery.TagCareers, which pairs an optional tag object with a required careers
 * object. fromJson fills each field from its own adapter as the keys arrive, in either order, and
 * throws only if careers is absent. toJson writes tag, possibly as null, and then careers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagCareersQuery

object TagCareersAdapter : Adapter<TagCareersQuery.TagCareers> {
    private val RESPONSE_NAMES = listOf("tag", "careers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagCareersQuery.TagCareers {
        var tag: TagCareersQuery.Tag? = null
        var careers: TagCareersQuery.Careers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null or an absent "tag" leave tag null, which the
                // constructor below accepts without error.
                0 -> tag = CareerTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> careers = CareersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a response with "careers" but no "tag" yields a TagCareers whose tag is
        // null, while one with "tag" but no "careers" throws via missingField.
        return TagCareersQuery.TagCareers(
            tag = tag,
            careers = careers ?: missingField(reader, "careers")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagCareersQuery.TagCareers) {
        writer.name("tag")
        CareerTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("careers")
        CareersAdapter.obj().toJson(writer, customScalarAdapters, value.careers)
    }
}
