/*
 * Converts the GetNamedTournamentsQuery data object between JSON and its Kotlin form. fromJson
 * collects the two fields in whatever order they arrive and then builds Data, while toJson writes
 * them back in a fixed order. Each tournament element goes through TypedFragmentWrapperAdapter,
 * wrapped with obj(true) so that every element object is buffered first, which lets that element
 * adapter rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetNamedTournamentsQuery

object NamedTournamentsAdapter : Adapter<GetNamedTournamentsQuery.Data> {
    /**
     * The index order here must match the when branches below: position 0 is name and position 1
     * is tournaments.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "tournaments",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetNamedTournamentsQuery.Data {
        var name: String? = null
        var tournaments: List<GetNamedTournamentsQuery.Tournament>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    tournaments =
                        TypedFragmentWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so an absent one makes missingField throw, while an empty
        // tournaments array still yields an empty list.
        return GetNamedTournamentsQuery.Data(
            name = name ?: missingField(reader, "name"),
            tournaments = tournaments ?: missingField(reader, "tournaments"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNamedTournamentsQuery.Data,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tournaments")
        TypedFragmentWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.tournaments)
    }
}
