/*
 * Serializes a StatTournamentRoundInput into GraphQL variables for Apollo, covering the four
 * optional list filters numbers, types, groups and phases. numbers goes out as a list of integers
 * and the other three as lists of strings, each wrapped by nullable() and present(). A filter left
 * as Optional.Absent adds no key, so the request carries only the filters that were set.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.StatTournamentRoundInput

object StatsFilterInputAdapter : Adapter<StatTournamentRoundInput> {

    /**
     * Input-only type; any attempt to read it throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTournamentRoundInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTournamentRoundInput) {
        if (value.numbers is Optional.Present) {
            writer.name("numbers")
            // Example: numbers Present(listOf(1, 2)) writes "numbers": [1, 2], Present(null)
            // writes "numbers": null, and Absent writes nothing.
            IntAdapter.list().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.numbers
            )
        }
        if (value.types is Optional.Present) {
            writer.name("types")
            // List items go through StringAdapter rather than a nullable adapter, so each element
            // must be a non-null string.
            StringAdapter.list().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.types,
            )
        }
        if (value.groups is Optional.Present) {
            writer.name("groups")
            StringAdapter.list().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.groups,
            )
        }
        if (value.phases is Optional.Present) {
            writer.name("phases")
            StringAdapter.list().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.phases,
            )
        }
    }
}
