/*
 * Converts between a JSON object holding a name and a list of seasons and
 * IdentifiedData.TeamSeasonsFixture. fromJson accepts the keys in any order and checks for missing
 * ones only after the whole object is consumed. toJson delegates to writeNameAndSeasons, which
 * writes the two pairs into an object its caller has already opened, passing each season through
 * SeasonAdapter4.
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
import com.valvorix.core.core_network.IdentifiedData

object NameAndSeasonsAdapter : Adapter<IdentifiedData.TeamSeasonsFixture> {

    /**
     * Each name's position here is the index selectName returns, so this list and the when
     * branches below must change together.
     */
    private val FIELD_NAMES = listOf(
        "name",
        "seasons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.TeamSeasonsFixture {
        var name: String? = null
        var seasons: List<IdentifiedData.Season>? = null

        // selectName skips keys not in FIELD_NAMES and returns -1 once the object has no more
        // keys, which ends the loop; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements are wrapped in nullable(), so a JSON null in
                // either place fails to parse.
                1 -> seasons = SeasonAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key was absent, missingField throws and names that field.
        return IdentifiedData.TeamSeasonsFixture(
            name = name ?: missingField(reader, "name"),
            seasons = seasons ?: missingField(reader, "seasons")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.TeamSeasonsFixture) {
        writeNameAndSeasons(writer, customScalarAdapters, value)
    }

    fun writeNameAndSeasons(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedData.TeamSeasonsFixture
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("seasons")
        SeasonAdapter4.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
}
