/*
 * Converts a StatPlayerFragment.Tag to and from the fields of a JSON object the caller has opened.
 * id and name are required strings, and tag is an optional nested
 * DefaultValueHolderFragment.TagInfo handled by TagInfoAdapter. fromJson gathers whichever of the
 * three keys appear, then throws through missingField if id or name is absent. writeTag emits all
 * three keys in list order.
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

public object TagAdapter : Adapter<StatPlayerFragment.Tag> {
    /**
     * The order here fixes the selectName indices used in fromJson, so it must match the when
     * branches.
     */
    private val tagFieldNames = listOf("id", "name", "tag")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPlayerFragment.Tag
    ) {
        writeTag(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatPlayerFragment.Tag {
        var id: String? = null
        var name: String? = null
        var tag: DefaultValueHolderFragment.TagInfo? = null
        while (true) {
            when (reader.selectName(tagFieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Because the adapter is wrapped in nullable(), a JSON null or a missing key both
                // leave tag as null in the result.
                2 -> tag = TagInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run id first and then name, so only the first missing one is reported; after both
        // pass, the two values are smart-cast to non-null.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return StatPlayerFragment.Tag(
            id = id,
            name = name,
            tag = tag
        )
    }

    public fun writeTag(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPlayerFragment.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TagInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
