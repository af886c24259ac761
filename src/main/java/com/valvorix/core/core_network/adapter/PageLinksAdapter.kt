/*
 * Converts a tournament teaser's three match lists, last, next and current, between JSON and
 * Teaser. Each list uses a buffered object adapter, obj(true), wrapped in list() and then
 * nullable(). So a whole list may be null or absent, but the list level adds no null handling for
 * its items. Each list has its own item adapter, and fromJson and toJson use the same adapter for
 * a given list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object PageLinksAdapter: Adapter<GetTournamentTeaserMatchesQuery.Teaser> {
    /**
     * Index 0 is last, 1 is next and 2 is current, matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf("last", "next", "current")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentTeaserMatchesQuery.Teaser {
        var last: List<GetTournamentTeaserMatchesQuery.Last>? = null
        var next: List<GetTournamentTeaserMatchesQuery.Next>? = null
        var current: List<GetTournamentTeaserMatchesQuery.Current>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element object before its adapter reads it, so an adapter
                // that rewinds to re-read fragment fields can do so. For "last":[{...},{...}],
                // each of the two elements is buffered and parsed in turn.
                0 -> last =
                    TypenameFragmentAdapter18.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> next =
                    TypenameMatchShortDataFragmentAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                2 -> current =
                    TypenameFragmentAdapter9.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are optional. A missing key and an explicit null both yield null, and
        // no missingField check applies.
        return GetTournamentTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Teaser
    ) {
        // Writes in the fixed order last, next, current, with the same wrappers as on read, so
        // null lists come out as JSON null.
        writer.name("last")
        TypenameFragmentAdapter18.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        TypenameMatchShortDataFragmentAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        TypenameFragmentAdapter9.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.current)
    }
}
