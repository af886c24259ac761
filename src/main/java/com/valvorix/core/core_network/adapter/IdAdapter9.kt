/*
 * Converts GetMatchTableTabDataQuery.Team1 to and from JSON through StringAdapter. toJson writes
 * only the field name and value and no enclosing braces, so the caller must open the object, for
 * example through obj().
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Team1

/**
 * GetMatchTableTabDataQuery.Team1 carries only its id. The id is required, and missingField throws when it is absent.
 */
internal object IdAdapter9 : Adapter<GetMatchTableTabDataQuery.Team1> {
    private val RESPONSE_NAMES = listOf("id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Team1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Team1 {
        var id: String? = null
        // The loop ends when selectName returns -1 at the end of the object. Fields other than id
        // are skipped, so a response with extra fields still parses.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchTableTabDataQuery.Team1(id ?: missingField(reader, "id"))
    }
}
