/*
 * Maps GetTeamShortTeaserMatchesQuery.Stat_team, whose only field is an optional teaser object
 * read and written by CursorsAdapter through obj() and nullable(). Because teaser is optional,
 * fromJson has no missingField check: an absent key and an explicit JSON null both produce a
 * Stat_team with a null teaser.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

internal object TeaserAdapter5 : Adapter<GetTeamShortTeaserMatchesQuery.Stat_team> {
    private val FIELD_NAMES = listOf("teaser")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Stat_team {
        var _teaser: GetTeamShortTeaserMatchesQuery.Teaser? = null
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() checks for a JSON null before obj() expects an opening brace, so null
                // input never reaches CursorsAdapter.
                0 -> _teaser =
                    CursorsAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break@UNKNOWN
            }
        }
        return GetTeamShortTeaserMatchesQuery.Stat_team(
            teaser = _teaser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Stat_team
    ) {
        writer.name("teaser")
        // A null teaser is written as an explicit JSON null under the teaser key.
        CursorsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.teaser
        )
    }
}
