/*
 * Maps the tag object of the team squad statistics query, which carries only a required "id"
 * string, to GetTeamSquadStatisticsQuery.Tag and back.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object TagAdapter : Adapter<GetTeamSquadStatisticsQuery.Tag> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamSquadStatisticsQuery.Tag {
        // StringAdapter returns a non-null String, so this stays null only when "id" never
        // appears.
        var _id: String? = null
        // selectName skips other names, and -1 at the end of the object ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "id" throws through missingField instead of building a Tag.
        return GetTeamSquadStatisticsQuery.Tag(
            id = _id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
