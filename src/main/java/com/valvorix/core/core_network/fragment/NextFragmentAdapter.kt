/*
 * Converts the Teaser part of a next-match fragment between JSON and
 * MatchTeamsNextMatchFragment.Teaser, using a single field, next. Parsing collects that field
 * while the reader reports it by name and then builds the Teaser. Serialising writes the same name
 * through the same adapter chain, so both directions agree on shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NextFragmentAdapter : Adapter<MatchTeamsNextMatchFragment.Teaser> {
    /**
     * Position in this list is the index selectName returns, so 0 stands for next.
     */
    private val RESPONSE_NAMES = listOf("next")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsNextMatchFragment.Teaser {
        var next: List<MatchTeamsNextMatchFragment.Next?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself and each element may be JSON null. Each non-null element is read
                // as a nested object by MatchFragmentAdapter3.
                0 -> next = MatchFragmentAdapter3.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If next never appeared in the object, it stays null and the Teaser is built with null.
        return MatchTeamsNextMatchFragment.Teaser(
            next = next
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsNextMatchFragment.Teaser
    ) {
        writer.name("next")
        MatchFragmentAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)
    }
}
