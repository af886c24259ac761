/*
 * Top-level Data adapter for SportsListQuery, reading and writing its single required
 * sectionQueries object through TypenameSportsFragmentAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SportsListQuery

object SectionQueriesAdapter : Adapter<SportsListQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SportsListQuery.Data {
        var sectionQueries: SportsListQuery.SectionQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object in memory so that a reader inside it can
                // rewind; toJson uses the same wrapping, so both directions match.
                0 -> sectionQueries = TypenameSportsFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing sectionQueries field makes missingField throw; there is no null fallback.
        return SportsListQuery.Data(
            sectionQueries = sectionQueries ?: missingField(reader, "sectionQueries"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SportsListQuery.Data,
    ) {
        writer.name("sectionQueries")
        TypenameSportsFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.sectionQueries)
    }

    private val RESPONSE_NAMES = listOf("sectionQueries")
}
