/*
 * Converts GetTagTournamentHeaderDataByIdQuery.Data, whose single required field "tagQueries" is a
 * nested tournament object handled by TournamentDataAdapter2. Both methods touch only the field
 * inside the current object, and the nested object's braces come from the obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TagQueriesAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentHeaderDataByIdQuery.Data {
        // Starts null so the check below can tell whether "tagQueries" ever appeared; if the key
        // appears twice, the last parse wins.
        var tagQueries: GetTagTournamentHeaderDataByIdQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    tagQueries =
                        TournamentDataAdapter2
                            .obj()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        // An absent key makes missingField throw. A JSON null reaches obj() with no nullable()
        // wrapper, so it is not accepted as null either.
        if (tagQueries == null) missingField(reader, "tagQueries") else {}
        return GetTagTournamentHeaderDataByIdQuery.Data(tagQueries = tagQueries)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Data,
    ) {
        writer.name("tagQueries")
        TournamentDataAdapter2
            .obj()
            .toJson(
                writer,
                customScalarAdapters,
                value.tagQueries,
            )
    }
}
