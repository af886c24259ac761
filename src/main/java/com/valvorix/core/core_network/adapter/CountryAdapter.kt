/*
 * Maps the country object of the tournament header query, which holds only a required "picture"
 * object, to GetTagTournamentHeaderDataByIdQuery.Country and back. CountryPictureAdapter handles
 * the nested object, and obj() opens and closes the picture's braces around it.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Country> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Country {
        var _picture: GetTagTournamentHeaderDataByIdQuery.PictureValue? = null
        // The loop ends when selectName returns -1 at the end of the object. Any name other than
        // "picture" is passed over inside selectName, so extra server fields do not break parsing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _picture = CountryPictureAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reaching the end of the object without "picture" throws through missingField instead of
        // returning a GetTagTournamentHeaderDataByIdQuery.Country without it.
        return GetTagTournamentHeaderDataByIdQuery.Country(
            picture = _picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Country
    ) {
        writer.name("picture")
        CountryPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
