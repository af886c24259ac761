/*
 * Converts a Season of GetMatchTableTabDataQuery between JSON and Kotlin. fromJson gathers five
 * named fields: the start and end dates as strings, the tournament object, the bracketsV2 list and
 * __typename. It then rewinds so TournamentToursAdapter can read the same object as
 * teamSeasonPromotionFragment. toJson writes the five fields in RESPONSE_NAMES order and then
 * appends the fragment's fields without a name of their own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.BracketsV2
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Season
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Tournament
import com.valvorix.core.core_network.fragment.TournamentToursAdapter

@Suppress("ktlint")
object TournamentDataAdapter : Adapter<Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Season {
        var startDate: String? = null
        var endDate: String? = null
        var tournament: Tournament? = null
        var bracketsV2: List<BracketsV2>? = null
        var typename: String? = null
        while (true) {
            // The index from selectName follows RESPONSE_NAMES: for example, 3 means bracketsV2
            // and 4 means __typename. Anything else stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tournament =
                    NameIdTagAdapter.obj().fromJson(reader, customScalarAdapters)

                // Each bracket element goes through a buffered obj(true) wrapper, so its adapter
                // can rewind within that element.
                3 -> bracketsV2 = TypenameWrapperFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding is needed because the loop has already moved past every field the fragment
        // adapter reads.
        reader.rewind()
        val teamSeasonPromotionFragment = TournamentToursAdapter.fromJson(reader, customScalarAdapters)

        // All five named fields are required, and missingField throws for whichever one is still
        // null. For example, a Season with no endDate fails here even though the fragment has
        // already been read.
        return Season(
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournament = tournament ?: missingField(reader, "tournament"),
            bracketsV2 = bracketsV2 ?: missingField(reader, "bracketsV2"),
            __typename = typename ?: missingField(reader, "__typename"),
            teamSeasonPromotionFragment = teamSeasonPromotionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Season
    ) {
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("tournament")
        NameIdTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("bracketsV2")
        TypenameWrapperFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.bracketsV2)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        TournamentToursAdapter.toJson(writer, customScalarAdapters, value.teamSeasonPromotionFragment)
    }

    private val RESPONSE_NAMES = listOf("startDate", "endDate", "tournament", "bracketsV2", "__typename")
}
