/*
 * Converts GetPopularTeaserMatchesQuery.TeaserQueries, which holds an optional "popularMatches"
 * list whose elements are handled by TypenameFragmentZ5Adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery

object PopularMatchesAdapter : Adapter<GetPopularTeaserMatchesQuery.TeaserQueries> {

    private val RESPONSE_NAMES = listOf("popularMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.TeaserQueries {
        var popularMatches: List<GetPopularTeaserMatchesQuery.PopularMatch>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) reads each element object in buffered form, which lets the element adapter
            // rewind over its fields. nullable() covers only the list, so the list may be null but
            // each entry is read as an object.
            popularMatches = TypenameFragmentZ5Adapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetPopularTeaserMatchesQuery.TeaserQueries(
            popularMatches = popularMatches
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.TeaserQueries) {
        writer.name("popularMatches")
        // The wrapper chain mirrors the one in fromJson, so the written shape matches what
        // fromJson reads.
        TypenameFragmentZ5Adapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.popularMatches)
    }
}
