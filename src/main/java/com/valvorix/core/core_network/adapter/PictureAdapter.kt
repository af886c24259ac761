/*
 * Converts GetTagTeamHeaderDataByIdQuery.Picture between JSON and Kotlin. The object has a single
 * required picture field, and MainAdapter3 handles its inner object through obj(). Reading
 * collects the field in a loop and rejects the object through missingField when picture is absent.
 * Writing emits the name and then the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object PictureAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Picture> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Picture {
        var picture: GetTagTeamHeaderDataByIdQuery.Main? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each time selectName returns 0 the variable is reassigned, so the last picture
                // read wins.
                0 -> picture = MainAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.Picture(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Picture
    ) {
        writer.name("picture")
        MainAdapter3.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
