/*
 * Declares a GraphQL query with no variables that fetches
 * stat.football.stat_recommendedCountriesWithMatch through the Apollo runtime. The client takes
 * the id, name and document text from the companion constants and writes no variables. It passes
 * the response to the adapter from adapter(), which builds the nested Data, Stat, Football and
 * list-entry classes, each entry holding its __typename and its CountryFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.StatAdapter7
import com.valvorix.core.core_network.fragment.CountryFragment
import com.apollographql.apollo.api.CompiledField

class GetMatchCenterCountriesRecommendedQuery : Query<GetMatchCenterCountriesRecommendedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StatAdapter7.obj()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    // The query has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean =
        other != null && other::class == GetMatchCenterCountriesRecommendedQuery::class

    /**
     * Uses the class hash so that instances which equals treats as equal also hash alike.
     */
    override fun hashCode(): Int = GetMatchCenterCountriesRecommendedQuery::class.hashCode()

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * Nullable, so a missing list arrives as null and not as an empty list.
     */
    data class Football(
        val stat_recommendedCountriesWithMatch: List<Stat_recommendedCountriesWithMatch>?
    )

    data class Stat_recommendedCountriesWithMatch(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    companion object {

        const val OPERATION_ID: String = "04c96bbc9173a3a1d962679b3cfb954205bb7d515f1ab7dc76f06a4c2937e7b9"

        const val OPERATION_NAME: String = "GetMatchCenterCountriesRecommended"

        /**
         * Appends CountryFragment after the query body, since the spread ...CountryFragment refers
         * to it by name.
         */
        val DOCUMENT: String
            get() = "query GetMatchCenterCountriesRecommended { stat { football { stat_recommendedCountriesWithMatch { __typename ...CountryFragment } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }"
    }
}
