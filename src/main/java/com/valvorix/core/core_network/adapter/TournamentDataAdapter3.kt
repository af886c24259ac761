/*
 * Converts GetMatchHeaderQuery.Season to and from JSON by passing its tournament object to
 * TagAdapter2. fromJson scans keys until none of RESPONSE_NAMES remains, and toJson writes the
 * tournament key followed by the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Season
import com.valvorix.core.core_network.GetMatchHeaderQuery.Tournament

object TournamentDataAdapter3 : Adapter<GetMatchHeaderQuery.Season> {
    private val RESPONSE_NAMES = listOf("tournament")

    /**
     * tournament is required. If the key never appears, missingField throws instead of building a
     * GetMatchHeaderQuery.Season. obj() opens and closes the nested object, so TagAdapter2 sees only its fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Season {
        var tournament: Tournament? = null
        while (true) {
            // Any result other than 0 ends the loop, and a repeated tournament key replaces the
            // earlier parsed value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournament = TagAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHeaderQuery.Season(
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Season) {
        // JsonWriter expects each value inside an object to follow its key, so the name goes
        // first. The enclosing braces come from the caller's obj().
        writer.name("tournament")
        TagAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
