/*
 * Describes a GraphQL query that asks the server for a share link to a page, identified by page
 * type, language and extra input. PageRequestAdapter writes the variables from this instance, and
 * PageQueriesFieldAdapter reads the response into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PageQueriesFieldAdapter
import com.valvorix.core.core_network.adapter.PageRequestAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.PageExtraInput
import com.valvorix.core.core_network.type.PageType
import com.apollographql.apollo.api.CompiledField

/**
 * Query Get Page Share Url
 *
 */

data class GetPageShareUrlQuery(
    val pageType: PageType,
    val language: Language,
    val extra: PageExtraInput,
) : Query<GetPageShareUrlQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // All three variables are required. language is sent as the locale argument, and get has
        // no sub-selection, so it returns a single scalar value.
        val document: String = "query GetPageShareUrl(\$pageType: PageType!, \$language: Language!, \$extra: PageExtraInput!) { pageQueries { get(input: { pageType: \$pageType locale:" +
            " \$language extra: \$extra } ) } }"
    }
    override fun document(): String = document

    override fun adapter(): Adapter<Data> = PageQueriesFieldAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        PageRequestAdapter.writeTo(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "6464221122366f50f0fbe5c0cc1593087dc0394d9694adbb6782f0e8de85973d"

    override fun name(): String = "GetPageShareUrl"

    /**
     * pageQueries is nullable, so callers must handle a missing result before reading shareUrl.
     */
    data class Data(
        val pageQueries: PageQueries?,
    ) : Query.Data

    /**
     * The document selects get, not a field called shareUrl, so this value is only what
     * PageQueriesFieldAdapter maps into it.
     */
    data class PageQueries(
        val shareUrl: String,
    )
}
