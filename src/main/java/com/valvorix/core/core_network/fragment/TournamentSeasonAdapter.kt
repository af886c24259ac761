/*
 * Maps a season object with an optional tournament and a required short name. Unlike the
 * break-based loops, fromJson builds the result directly in the else branch that selectName's -1
 * reaches, so the loop ends by returning.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentSeasonAdapter : Adapter<DefaultValueHolderFragment.Season> {
    private val RESPONSE_NAMES = listOf("tournament", "seasonShortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.Season {
        var tournament: DefaultValueHolderFragment.Tournament? = null
        var seasonShortName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without buffering opens the nested tournament object for
                // TournamentAdapter, and nullable() turns a JSON null into null.
                0 -> tournament = TournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> seasonShortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return DefaultValueHolderFragment.Season(
                    tournament = tournament,
                    seasonShortName = seasonShortName ?: missingField(reader, "seasonShortName")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueHolderFragment.Season) {
        writer.name("tournament")
        TournamentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("seasonShortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonShortName)
    }
}
