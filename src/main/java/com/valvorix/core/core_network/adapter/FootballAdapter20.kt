/*
 * Converts TeamPageVariables.Data to and from JSON; its sole field, football, is required and is
 * parsed by LastFiveAdapter3. fromJson loops over the matching names and then builds Data, while
 * toJson writes the single field through write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamPageVariables

object FootballAdapter20 :
    com.apollographql.apollo.api.Adapter<TeamPageVariables.Data> {

    private val RESPONSE_NAMES =
        listOf("football")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TeamPageVariables.Data
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): TeamPageVariables.Data {
        var football: TeamPageVariables.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without the buffering flag hands the nested object straight to
                // LastFiveAdapter3 without first buffering it.
                0 -> football = LastFiveAdapter3.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when football was never read, so Data is never built with a null
        // football.
        return TeamPageVariables.Data(
            football =
            football ?: com.apollographql.apollo.api.missingField(reader, "football")
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TeamPageVariables.Data
    ) {
        writer.name("football")
        LastFiveAdapter3.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
