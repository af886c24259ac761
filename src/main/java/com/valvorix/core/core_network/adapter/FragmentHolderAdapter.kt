/*
 * Builds GetTeamSquadStatisticsQuery.Team from an object that carries __typename plus fields read
 * by TournamentFragmentAdapter4. fromJson makes two passes over the same object: first it scans
 * for __typename, then it rewinds and gives the whole object to the fragment adapter. writeValue
 * mirrors this by writing __typename and then letting the fragment adapter write its fields into
 * the same object, with no nested braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.fragment.TournamentFragmentAdapter4

object FragmentHolderAdapter : Adapter<GetTeamSquadStatisticsQuery.Team> {

    private val FIELD_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.Team {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Runs only after the rewind above, so TournamentFragmentAdapter4 starts at the first key
        // rather than at the end where the loop left the reader.
        val __tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
        return GetTeamSquadStatisticsQuery.Team(
            _typename ?: missingField(reader, "__typename"),
            __tagTeamInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Team,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Team,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's keys follow __typename in the same JSON object, matching how fromJson
        // reads them.
        TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
