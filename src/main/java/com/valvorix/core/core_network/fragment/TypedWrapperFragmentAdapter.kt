/*
 * Reads a TeamFullInfoFragment.TagInfo by taking the required __typename and then letting
 * PageInfoAdapter parse the same object into tagTournamentInfoFragment. The rewind in the loop's
 * only exit hands PageInfoAdapter the object from its beginning. toJson writes __typename and then
 * PageInfoAdapter's fields, all into the caller's object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedWrapperFragmentAdapter : Adapter<TeamFullInfoFragment.TagInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment.TagInfo {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The only way out of the loop is through this branch, so the rewind happens
                    // on every call, even when __typename was absent.
                    reader.rewind()
                    break
                }
            }
        }

        val fragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        return TeamFullInfoFragment.TagInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamFullInfoFragment.TagInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Because no name comes first, the fields written by PageInfoAdapter merge into the object
        // beside __typename instead of forming a nested object.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
