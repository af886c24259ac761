/*
 * Reads GetTournamentsRecommendationsQuery.InternationalClubTournament in two passes. It takes
 * "__typename" from the object, rewinds, and lets PageInfoAdapter read the same object into
 * tagTournamentInfoFragment. Writing reverses this, emitting __typename and the fragment's fields
 * side by side in one object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.PageInfoAdapter

public object TypenameFragmentAdapter50 : com.apollographql.apollo.api.Adapter<GetTournamentsRecommendationsQuery.InternationalClubTournament> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTournamentsRecommendationsQuery.InternationalClubTournament {
        // Set only if the first pass meets the "__typename" key. A null here makes missingField
        // throw, but only once PageInfoAdapter has also read the object, because the fragment is
        // read before the constructor arguments are evaluated.
        var __typename: kotlin.String? = null
        fragment0@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // After the rewind the reader is back at the object's first key, so PageInfoAdapter sees
        // every field, including those the first pass went past. The reader must support
        // rewinding, as the buffered reader from obj(true) does.
        val tagTournamentInfoFragment0 = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        return GetTournamentsRecommendationsQuery.InternationalClubTournament(
            __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment0
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: GetTournamentsRecommendationsQuery.InternationalClubTournament) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Called with no name before it, so the fragment's fields are flattened into the current
        // object next to __typename.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
