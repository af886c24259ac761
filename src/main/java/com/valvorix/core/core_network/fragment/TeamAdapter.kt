/*
 * Maps a tournament JSON object to MatchTournamentFragment, reading id and name as strings and
 * tag, logo and country through their own object adapters. id, name and logo are required, while
 * tag and country may be null or absent. fromJson takes the keys in any order. write always emits
 * all five in FIELDS order, using JSON null for an optional object that is null.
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

object TeamAdapter : Adapter<MatchTournamentFragment> {
    /**
     * Each name's position is the index matched by the when branches; for example, "logo" is 3.
     */
    private val FIELDS: List<String> = listOf("id", "name", "tag", "logo", "country")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTournamentFragment {
        var id: String? = null
        var name: String? = null
        var tag: MatchTournamentFragment.Tag? = null
        var logo: MatchTournamentFragment.Logo1? = null
        var country: MatchTournamentFragment.Country? = null
        // Unknown keys are skipped, and -1 at the end of the object breaks the loop. A repeated
        // key keeps its last value.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    tag =
                        LogoAdapter2.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                // logo has no nullable() wrapper, so a JSON null for logo is not read as null.
                3 ->
                    logo =
                        MatchTournamentLogoAdapter.obj().fromJson(reader, customScalarAdapters)
                4 ->
                    country =
                        MatchTournamentCountryAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent tag or country stays null without error, while an absent id, name or logo
        // makes missingField throw.
        return MatchTournamentFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag,
            logo = logo ?: missingField(reader, "logo"),
            country = country,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        LogoAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        MatchTournamentLogoAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
        writer.name("country")
        MatchTournamentCountryAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.country)
    }
}
