/*
 * Builds the query that checks whether the current user has any posts, optionally filtered by
 * status. The document fixes pagination at page 1 with pageSize 1 and asks only for each item's
 * id, so a non-empty items list means a matching post exists. PostStatusWriter writes the
 * variables and PostQueriesWrapperAdapter reads the response.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.DocumentStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostQueriesWrapperAdapter
import com.valvorix.core.core_network.adapter.PostStatusWriter
import com.apollographql.apollo.api.CompiledField

data class GetCurrentUserHasPostsQuery(
    val postStatus: Optional<DocumentStatus?>,
) : Query<GetCurrentUserHasPostsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val currentUserFeed: CurrentUserFeed?,
    )

    data class CurrentUserFeed(
        val items: List<Item>,
    )

    data class Item(
        val id: String,
    )

    companion object {
        val document: String =
            "query GetCurrentUserHasPosts(\$postStatus: DocumentStatus) { postQueries { currentUserFeed(input: { pagination: { ByPage: { page: 1 pageSize: 1 }  }  status: \$postStatus } ) { items { id } } } }"
    }

    override fun name(): String = "GetCurrentUserHasPosts"

    override fun id(): String = "a983e6970244928d8fd3dbc9aa113d23b09f635ebbbe6bac6bee9763aac2b616"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = PostQueriesWrapperAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        PostStatusWriter.writeFields(writer, this, customScalarAdapters, withDefaults)
    }
}
