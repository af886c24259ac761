/*
 * Reads a TeamsPromotion object made of the __typename string plus a
 * MatchTeamsTournamentPromotionFragment taken from the same object. fromJson scans for __typename,
 * rewinds, and hands the whole object to MatchTeamsAdapter. toJson writes __typename and then lets
 * MatchTeamsAdapter write its fields into that same object, with no nested name.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.fragment.MatchTeamsTournamentPromotionFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamsAdapter
/**
 * Reads __typename and then a MatchTeamsTournamentPromotionFragment from the same object; the fragment is always
 * present, whatever the type name.
 */
object TypenameFragmentAdapter40 : Adapter<GetMatchTableTabDataQuery.TeamsPromotion> {
    /**
     * Only __typename is looked for directly; every other field of the object is left to
     * MatchTeamsAdapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchTableTabDataQuery.TeamsPromotion {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val matchTeamsTournamentPromotionFragment: MatchTeamsTournamentPromotionFragment =
            MatchTeamsAdapter.fromJson(reader, customScalarAdapters)
        // missingField runs only after the fragment has been parsed, so an object without
        // __typename is read in full before it throws.
        return GetMatchTableTabDataQuery.TeamsPromotion(
            __typename ?: missingField(
                reader,
                "__typename"
            ), matchTeamsTournamentPromotionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.TeamsPromotion,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This call has no writer.name before it, so the fragment's fields land next to __typename
        // in one JSON object.
        MatchTeamsAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchTeamsTournamentPromotionFragment
        )
    }
}
