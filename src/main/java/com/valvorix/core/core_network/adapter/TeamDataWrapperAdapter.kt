/*
 * Converts GetTagTeamHeaderDataByIdQuery.TagQuery to and from JSON. Its one required field,
 * teamData, holds a Header that HeaderAdapter converts inside an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Header
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TagQuery

object TeamDataWrapperAdapter : Adapter<TagQuery> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "teamData"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery {
        var teamData: Header? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested teamData object around HeaderAdapter's own
                // read. Any selectName result other than 0 stops the loop.
                0 -> teamData = HeaderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent or null teamData makes missingField throw, so callers never receive a TagQuery
        // without a header.
        return TagQuery(
            teamData = teamData ?: missingField(reader, "teamData")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery) {
        writer.name("teamData")
        HeaderAdapter.obj().toJson(writer, customScalarAdapters, value.teamData)
    }
}
