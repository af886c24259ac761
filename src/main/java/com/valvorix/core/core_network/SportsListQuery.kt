/*
 * Builds a GraphQL query with no variables that fetches the list of sports, each with an id and a
 * localized default name. SectionQueriesAdapter parses the response into Data, whose
 * sectionQueries hold a SportsFragment. With no state to compare, every instance is equal to every
 * other.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SectionQueriesAdapter
import com.valvorix.core.core_network.fragment.SportsFragment
import com.apollographql.apollo.api.CompiledField

class SportsListQuery : Query<SportsListQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = document

    override fun name(): String = "SportsList"

    override fun id(): String = "c56cd7a555b7e460c170d4e67605933adcbec667654845915995dd2adb53c19f"

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> =
        SectionQueriesAdapter.obj()

    /**
     * Any two SportsListQuery objects count as equal, because the class has no fields that could
     * differ.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

    /**
     * Uses the class's own hash, so it stays consistent with equals across instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {

        val document: String
            get() {
                return "query SportsList { sectionQueries { __typename ...SportsFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
            }
    }

    data class Data(
        val sectionQueries: SectionQueries,
    ) : Query.Data

    data class SectionQueries(
        val __typename: String,
        val sportsFragment: SportsFragment,
    )
}
