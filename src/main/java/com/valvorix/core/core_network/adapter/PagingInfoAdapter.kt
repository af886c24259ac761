/*
 * Maps the teaser JSON object, with optional last and next match lists and an optional current
 * match, to and from GetTeamTeaserMatchesQuery.Teaser. All three fields are nullable at every
 * level, so a missing key, a null value or a null list element just stays null, and nothing is
 * checked after the loop. obj(true) buffers each match object before its element adapter reads it.
 * toJson hands off to writePagingInfo, which always writes all three keys, null or not, into the
 * object its caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object PagingInfoAdapter : Adapter<GetTeamTeaserMatchesQuery.Teaser> {

    private val FIELD_NAMES = listOf(
        "last",
        "next",
        "current"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Teaser {
        var last: List<GetTeamTeaserMatchesQuery.Last?>? = null
        var next: List<GetTeamTeaserMatchesQuery.Next?>? = null
        var current: GetTeamTeaserMatchesQuery.Current? = null

        // Keys may arrive in any order and unknown ones are skipped; selectName returns -1 at the
        // end of the object, which stops the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Read the wrappers from the inside out: each match object may be null, the list
                // holds those, and the list itself may be null, so both [null] and null are
                // accepted.
                0 -> last = TypenameMatchFragmentAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> next = TypedFragmentAdapter6.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> current = TypenameFragmentAdapter31.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must match the order of Teaser's
        // constructor parameters.
        return GetTeamTeaserMatchesQuery.Teaser(last, next, current)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Teaser) {
        writePagingInfo(writer, customScalarAdapters, value)
    }

    fun writePagingInfo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Teaser
    ) {
        writer.name("last")
        TypenameMatchFragmentAdapter2.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        TypedFragmentAdapter6.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        TypenameFragmentAdapter31.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
    }
}
