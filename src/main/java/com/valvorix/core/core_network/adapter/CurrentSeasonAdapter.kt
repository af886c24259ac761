/*
 * Reads and writes the stat_tournament object of the tournament teaser query, whose only key,
 * currentSeason, is decoded by TeaserAdapter3. fromJson loops over the keys until selectName gives
 * no listed index, then builds the result. toJson goes through writeValue, which writes the single
 * key without opening or closing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

/**
 * Builds GetTournamentTeaserMatchesQuery.Stat_tournament; its one field, currentSeason, is
 * optional.
 */
object CurrentSeasonAdapter : Adapter<GetTournamentTeaserMatchesQuery.Stat_tournament> {

    private val FIELD_NAMES = listOf(
        "currentSeason"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentTeaserMatchesQuery.Stat_tournament {
        // Stays null when the key is absent or the JSON value is null. There is no missingField
        // check, so both cases give a Stat_tournament with a null currentSeason.
        var _currentSeason: GetTournamentTeaserMatchesQuery.CurrentSeason? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _currentSeason = TeaserAdapter3.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTournamentTeaserMatchesQuery.Stat_tournament(
            _currentSeason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Stat_tournament
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Stat_tournament
    ) {
        writer.name("currentSeason")
        // obj() adds the braces around TeaserAdapter3's fields, and nullable() writes a JSON null
        // when currentSeason is null.
        TeaserAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
    }
}
