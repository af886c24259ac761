/*
 * Serialises a TournamentFilterInput into GraphQL variables JSON. id is always written, and each
 * of the four boolean flags is written only when its Optional is Present. An Absent flag leaves
 * the key out entirely, while Present(null) sends an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TournamentFilterInput

object TournamentFilterInputAdapter {

    /**
     * Writes field names and values only, so the caller must already have opened the enclosing
     * object.
     */
    fun write(writer: JsonWriter, value: TournamentFilterInput, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // present() unwraps the Optional.Present before NullableBooleanAdapter writes the inner
        // value, which may itself be null.
        if (value.onlyHomeTournament is Optional.Present) {
            writer.name("onlyHomeTournament")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyHomeTournament)
        }
        if (value.onlyWithRoster is Optional.Present) {
            writer.name("onlyWithRoster")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithRoster)
        }
        if (value.onlyWithPlayerSeasonStat is Optional.Present) {
            writer.name("onlyWithPlayerSeasonStat")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithPlayerSeasonStat)
        }
        if (value.hasPlayed is Optional.Present) {
            writer.name("hasPlayed")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasPlayed)
        }

    }
}
