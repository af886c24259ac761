/*
 * Maps a club object that carries a __typename plus the fields of a fragment read by
 * PageInfoAdapter. fromJson takes two passes over the same JSON object: first it picks out
 * __typename, then it rewinds and hands the whole object to PageInfoAdapter, so the reader must
 * support rewind. toJson writes __typename and then lets PageInfoAdapter add its fields to the
 * same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SeasonLanguageInput
import com.valvorix.core.core_network.fragment.PageInfoAdapter

internal object ClubFragmentAdapter : Adapter<SeasonLanguageInput.ClubFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonLanguageInput.ClubFragment {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, PageInfoAdapter would start wherever the first loop stopped and miss
        // the fields before that point.
        reader.rewind()
        val tagTournamentInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

        return SeasonLanguageInput.ClubFragment(
            typename = typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonLanguageInput.ClubFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
