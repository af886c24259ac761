/*
 * Converts the data of GetTournamentTeaserMatchesQuery, which has one required key, stat.
 * FootballWrapperAdapter5 handles the nested object through an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object StatWrapperAdapter2 : Adapter<GetTournamentTeaserMatchesQuery.Data> {
    private val FIELD_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Data {
        var stat: GetTournamentTeaserMatchesQuery.Stat? = null
        while (true) {
            // selectName skips any other key, and the -1 it returns at the end of the object ends
            // the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stat = FootballWrapperAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without stat throws here rather than producing a Data with no stat, so stat
        // in the result is never null.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTournamentTeaserMatchesQuery.Data(
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
