/*
 * Converts the object holding a recommendation list's clubs between JSON and
 * RecommendationListClubsFragment, with StatObjectFragmentAdapter handling each club object.
 * fromJson and toJson deal only with the fields inside the object, so opening and closing its
 * braces is left to the caller, such as an obj() wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClubsFragmentAdapter : Adapter<RecommendationListClubsFragment> {
    private val RESPONSE_KEYS: List<String> = listOf("clubs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RecommendationListClubsFragment {
        var _clubs: List<RecommendationListClubsFragment.Club>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Each element is read as a whole object, and the list itself may be null. So
                // {"clubs":null} or a missing key both yield clubs = null, while [{…},{…}] yields
                // two Club values.
                0 -> _clubs =
                        StatObjectFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecommendationListClubsFragment(
            clubs = _clubs
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationListClubsFragment,
    ) {
        writer.name("clubs")
        StatObjectFragmentAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.clubs
        )
    }
}
