/*
 * Maps the Data root of GetPlayerTeaserMatchesQuery to and from JSON. Its single required "stat"
 * field is an object that FootballWrapperAdapter4 parses and writes inside obj(). This adapter
 * does not begin or end the surrounding object, so it depends on its caller having done that.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object GetPlayerTeaserMatchesAdapter : Adapter<GetPlayerTeaserMatchesQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Data {
        var stat: GetPlayerTeaserMatchesQuery.Stat? = null
        // Each pass reads one name: a listed name returns its index and its value is consumed, and
        // any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballWrapperAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "stat" ends in the exception that missingField throws.
        return GetPlayerTeaserMatchesQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter4.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
