/*
 * Converts between a JSON object with url, name and tag keys and a
 * TeamInformationWidgetFragment.Tournament, one field at a time. fromJson accepts the keys in any
 * order, keeps each value in a local, and builds the result once the key loop ends; toJson writes
 * the three keys back in a fixed order. Neither method opens or closes the object itself, so
 * callers use it through an object wrapper such as obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object ExternalLinkAdapter : Adapter<TeamInformationWidgetFragment.Tournament> {
    /**
     * selectName returns a position in this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    private val RESPONSE_NAMES =
        listOf(
            "url",
            "name",
            "tag",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamInformationWidgetFragment.Tournament {
        var _url: String? = null
        var _name: String? = null
        var _tag: TeamInformationWidgetFragment.Tag1? = null

        // A repeated key overwrites the earlier value, and any result other than 0, 1 or 2 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    _tag =
                        IdFragmentAdapter4.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }

        // Only name is required: url and tag stay null when absent, while a missing name makes
        // missingField throw.
        return TeamInformationWidgetFragment.Tournament(
            url = _url,
            name = _name ?: missingField(reader, "name"),
            tag = _tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamInformationWidgetFragment.Tournament,
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(
            writer, customScalarAdapters, value.url,
        )
        writer.name("name")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.name,
        )
        writer.name("tag")
        IdFragmentAdapter4.obj().nullable().toJson(
            writer, customScalarAdapters, value.tag,
        )
    }
}
