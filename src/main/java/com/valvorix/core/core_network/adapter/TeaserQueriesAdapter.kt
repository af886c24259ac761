/*
 * Parses and writes the Data type of GetPopularTeaserMatchesQuery. Its single optional field,
 * teaserQueries, is a nested object handled by PopularMatchesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery.Data
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery.TeaserQueries

internal object TeaserQueriesAdapter : Adapter<Data> {
    private val FIELD_NAMES = listOf(
        "teaserQueries",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _teaserQueries: TeaserQueries? = null
        // Any result other than 0 ends the loop. A missing or null teaserQueries yields Data with
        // a null field instead of an error.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _teaserQueries = PopularMatchesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
          teaserQueries = _teaserQueries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The name is written unconditionally, so a null value is emitted as an explicit JSON
        // null.
        writer.name("teaserQueries")
        PopularMatchesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaserQueries)
    }
}
