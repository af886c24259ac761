/*
 * Converts a team's name and optional tag between JSON and TeamFullInfoFragment.TagFragment.
 * fromJson gathers both keys in any order and requires name. writeValue writes name and then tag.
 * In both directions the tag passes through the buffered TypedWrapperFragmentAdapter.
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

object NameTagAdapter : Adapter<TeamFullInfoFragment.TagFragment> {
    private val RESPONSE_NAMES = listOf("name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamFullInfoFragment.TagFragment {
        var _name: String? = null
        var _tag: TeamFullInfoFragment.TagInfo? = null
        while (true) {
            // Result 0 is name and 1 is tag, matching RESPONSE_NAMES. Any other result ends the
            // loop, and a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested tag object for the inner adapter, and nullable()
                // turns a JSON null into a null tag.
                1 -> _tag =
                    TypedWrapperFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only name is checked. A missing tag becomes null, while a missing name makes
        // missingField raise an error.
        return TeamFullInfoFragment.TagFragment(
            name = _name ?: missingField(reader, "name"),
            tag = _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamFullInfoFragment.TagFragment,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamFullInfoFragment.TagFragment,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypedWrapperFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
