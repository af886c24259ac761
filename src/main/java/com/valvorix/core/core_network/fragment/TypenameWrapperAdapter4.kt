/*
 * Reads and writes a TagTournamentInfoFragment.CustomTab, which pairs the object's __typename with
 * a fragment that NamedRedirectAdapter parses from the same JSON object. fromJson makes two passes
 * over that object, so the reader it gets must support rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING")
object TypenameWrapperAdapter4 : Adapter<TagTournamentInfoFragment.CustomTab> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagTournamentInfoFragment.CustomTab {
        var _typename: String? = null

        // This pass takes only __typename; the remaining keys are left for NamedRedirectAdapter
        // after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val customTabFragment = NamedRedirectAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and missingField throws if the first pass never saw it.
        return TagTournamentInfoFragment.CustomTab(
            __typename = _typename ?: missingField(reader, "__typename"),
            customTabFragment = customTabFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment.CustomTab,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.__typename,
        )
        // The fragment's fields are written into the same object right after __typename, without a
        // nested object of their own.
        NamedRedirectAdapter.toJson(
            writer, customScalarAdapters, value.customTabFragment,
        )
    }
}
