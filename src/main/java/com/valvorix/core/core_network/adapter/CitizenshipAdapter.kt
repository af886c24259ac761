/*
 * Maps a citizenship object with a required "name" string and a required "picture" object to
 * Citizenship and back. The picture goes to CitizenshipPictureAdapter wrapped by obj(), which
 * opens and closes that nested JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.Citizenship
import com.valvorix.core.core_network.Picture

object CitizenshipAdapter : Adapter<Citizenship> {
    private val RESPONSE_NAMES = listOf("name", "picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Citizenship {
        var _name: String? = null
        var _picture: Picture? = null
        // Fields may come in any order, and a name seen twice keeps its last value; the loop ends
        // when selectName returns -1 at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _picture = CitizenshipPictureAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field never appeared, missingField throws, so no Citizenship is built with a
        // gap.
        return Citizenship(
            name = _name ?: missingField(reader, "name"),
            picture = _picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Citizenship
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        CitizenshipPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
