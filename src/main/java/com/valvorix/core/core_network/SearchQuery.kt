/*
 * Describes a GraphQL query that searches by a text pattern and asks only for tag results.
 * serializeVariables writes the pattern through PatternInputAdapter, and adapter() decodes the
 * reply into Data. From Data, searchQueries and search lead to a list of result pages. Each page
 * holds objects whose tag fields sit in a shared fragment, SearchTagModelFragment. Equality and
 * hashing depend only on the pattern.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PatternInputAdapter
import com.valvorix.core.core_network.adapter.SearchQueriesAdapter
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.type.SearchObjectType
import com.apollographql.apollo.api.CompiledField

class SearchQuery(
    val pattern: String
) : Query<SearchQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String = "SearchQuery"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        PatternInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * SearchQueriesAdapter parses the reply into the Data, SearchQueries, Search, ObjectPage and
     * Object chain.
     */
    override fun adapter(): Adapter<SearchQuery.Data> = SearchQueriesAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false
        if (pattern != other.pattern) return false

        return true
    }

    override fun hashCode(): Int = pattern.hashCode()

    override fun toString(): String = "SearchQuery(pattern=$pattern)"

    data class Data(
        val searchQueries: SearchQuery.SearchQueries,
    ) : Query.Data

    data class SearchQueries(
        val search: SearchQuery.Search,
    )

    /**
     * Search results page
     *
     */
    data class Search(
        val objectPages: List<SearchQuery.ObjectPage?>,
    )

    /**
     * Search results page of a specific object type
     *
     */
    data class ObjectPage(
        val type: SearchObjectType,
        val objects: List<SearchQuery.Object>,
    )

    /**
     * The document selects fields only through "... on Tag", so onTag carries data only when the
     * result's __typename is Tag and is null for other types.
     */
    data class Object(
        val __typename: String,
        val onTag: SearchQuery.OnTag?,
    )

    /**
     * Wraps the fragment so its fields live once in SearchTagModelFragment rather than being
     * repeated here.
     */
    data class OnTag(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    companion object {
        const val OPERATION_ID: String = "c52f263d67198d9473157d97b85cd0ea9d1adba6c482399ffdff890d0ad35cfa"

        /**
         * The search input fixes pages to type TAG, so only tag pages are asked for. The fragment
         * definition is added after the operation in the same string, so the server gets both in
         * one document. Its statObject selection adds different fields for team, player and
         * tournament types.
         */
        val OPERATION_DOCUMENT: String
            get() = """
            query SearchQuery(${'$'}pattern: String!) { searchQueries { search(input: { pattern: ${'$'}pattern pages: { type: TAG }  } ) { objectPages { type objects { __typename ... on Tag { __typename ...SearchTagModelFragment } } } } } }  fragment SearchTagModelFragment on Tag { id type title { defaultValue } logo { url } sport { id name { defaultValue } } extra { __typename ... on TagPersonExtra { role { id name { defaultValue } } } } statObject { __typename ... on statTeam { id } ... on statPlayer { id currentClub { tag { title { defaultValue } } } } ... on statTournament { id } } }
            """.trimIndent()
    }
}
