/*
 * Holds the GetCountries request, which has no variables: the document reads
 * stat.football.stat_countryActiveList, and StatCountriesAdapter turns the reply into Data, with
 * each country's code, name and PNG picture in CountryFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatCountriesAdapter
import com.valvorix.core.core_network.fragment.CountryFragment

/**
 * Reads every active country.
 */
class GetCountriesQuery : Query<GetCountriesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This operation doesn't have any variable
    }

    override fun adapter(): Adapter<Data> = StatCountriesAdapter.obj()

    /**
     * With no properties, every instance asks for the same thing, so equality compares only the
     * runtime class and hashCode follows it, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * Items are nullable, so a null entry stays in the list; for example, three entries with one
     * null give two countries after filterNotNull().
     */
    data class Football(val statCountryActiveList: List<StatCountryActiveList?>)

    /**
     * typename holds the reply's __typename, read next to CountryFragment as the document asks.
     */
    data class StatCountryActiveList(
        val typename: String,
        val countryFragment: CountryFragment
    )

    companion object {
        const val OPERATION_ID: String = "a75afeffaad9ae9865725556d928b7008d330c7c62dd0991aa0acd55df0f7dad"

        val OPERATION_DOCUMENT: String
            get() = "query GetCountries { stat { football { stat_countryActiveList { __typename ...CountryFragment } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }"

        const val OPERATION_NAME: String = "GetCountries"
    }
}
