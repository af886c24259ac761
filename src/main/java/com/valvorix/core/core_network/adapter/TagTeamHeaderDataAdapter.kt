/*
 * Top-level data adapter of the team header query. The whole response data object becomes a Data
 * holding one TagQuery, and toJson writes it back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Data
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TagQuery

/**
 * Wraps the required "tagQueries" object, which TeamDataWrapperAdapter reads. Other names are
 * skipped.
 */
object TagTeamHeaderDataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var _tagQueries: TagQuery? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes TeamDataWrapperAdapter start and end the nested object around its
                // own field loop, so this loop resumes at the next name of the outer object.
                0 -> _tagQueries = TeamDataWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "tagQueries" throws here through missingField.
        return Data(
            tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("tagQueries")
        TeamDataWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
