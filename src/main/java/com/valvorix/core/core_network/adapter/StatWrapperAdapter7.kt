/*
 * Maps the top-level Data of GetTeamTeaserMatchesQuery, whose only field "stat" is a required
 * object parsed by FootballAdapter25. fromJson loops over field names and throws when stat is
 * missing, and toJson writes the key and hands the object back to the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object StatWrapperAdapter7 : Adapter<GetTeamTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Data {
        var stat: GetTeamTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps FootballAdapter25 so that it reads the braces of the stat object as
                // well as its inner fields.
                0 -> stat = FootballAdapter25.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamTeaserMatchesQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Data) {
        writer.name("stat")
        FootballAdapter25.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
