/*
 * Converts GetPlayerTeaserMatchesQuery.Teaser, which groups three match slots: two lists and one
 * single entry. Every field is nullable at each level, so fromJson has no missingField checks and
 * returns nulls for absent keys. Each nested adapter is wrapped with obj(true), which buffers the
 * whole nested object before the inner adapter reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object PageInfoAdapter: Adapter<GetPlayerTeaserMatchesQuery.Teaser> {
    private val RESPONSE_KEYS = listOf(
        "last",
        "next",
        "current",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Teaser {
        var last: List<GetPlayerTeaserMatchesQuery.Last?>? = null
        var next: List<GetPlayerTeaserMatchesQuery.Next?>? = null
        var current: GetPlayerTeaserMatchesQuery.Current? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Read the chain from the inside out: a nullable array of possibly-null objects,
                // so both null and [null, {...}] are valid for "last".
                0 -> last = FragmentTypenameAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> next = FragmentTypenameAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // current is a single optional object rather than a list.
                2 -> current = TypenameFragmentAdapter8.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayerTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Teaser) {
        writer.name("last")
        // toJson mirrors the read chains exactly; changing one side without the other would make
        // the written JSON disagree with what fromJson expects.
        FragmentTypenameAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        FragmentTypenameAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        TypenameFragmentAdapter8.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
    }
}
