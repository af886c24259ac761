/*
 * Writes the variables of GetMatchHomeTabDataQuery as JSON fields in a fixed order: matchId,
 * tournamentId, then the optional source and language, then languageID. Only the two Optional
 * variables can be left out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.LanguageIdAdapter
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

internal object MatchInputAdapter2 {
    fun write(
        writer: JsonWriter,
        __value: GetMatchHomeTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, __value.matchId)

        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, __value.tournamentId)

        // Optional variables are only written when a value was given
        val __source = __value.source
        // For example, source Absent with language Present(null) gives matchId, tournamentId,
        // "language": null and languageID, with no source key at all.
        if (__source is Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, __source)
        }

        val __language = __value.language
        if (__language is Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, __language)
        }

        // languageID has no Present check, so it is written on every call, unlike language just
        // above, which is optional.
        writer.name("languageID")
        LanguageIdAdapter.toJson(writer, customScalarAdapters, __value.languageID)
    }
}
