/*
 * Converts a nationality JSON object into MatchSquadPlayerFragment.Nationality and back; the
 * nested picture object is handled by MainValueAdapter3 and the name is a plain string, and both
 * are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PictureNameFragmentAdapter : Adapter<MatchSquadPlayerFragment.Nationality> {

    private val RESPONSE_NAMES = listOf("picture", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSquadPlayerFragment.Nationality {
        var picture: MatchSquadPlayerFragment.Picture? = null
        var name: String? = null
        // Index 0 is picture and 1 is name, as listed in RESPONSE_NAMES; the loop stops once
        // selectName yields no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    picture = MainValueAdapter3.obj().fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // If either key never appeared, missingField throws with its name, so a Nationality is
        // only built with both a picture and a name.
        return MatchSquadPlayerFragment.Nationality(
            picture = picture ?: missingField(reader, "picture"),
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadPlayerFragment.Nationality,
    ) {
        value.apply {
            writer.name("picture")
            MainValueAdapter3.obj().toJson(writer, customScalarAdapters, this.picture)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, this.name)
        }
    }
}
