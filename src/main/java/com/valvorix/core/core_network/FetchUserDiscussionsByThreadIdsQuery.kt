/*
 * Holds a FetchUserDiscussionsByThreadIds request for one thread: threadId is written as $threadId
 * by ThreadIdInputAdapter, the document wraps it in a one-item IDs list, and
 * UserDiscussionsQueriesAdapter2 reads the unread counts into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ThreadIdInputAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter2

/**
 * Reads how many messages of a discussion thread the user has not read yet.
 */
data class FetchUserDiscussionsByThreadIdsQuery(
    val threadId: String
) : Query<FetchUserDiscussionsByThreadIdsQuery.Data> {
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
        // The written name must stay threadId to match $threadId in OPERATION_DOCUMENT.
        ThreadIdInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter2.obj()

    /**
     * userDiscussionsQueries is nullable, so the counts need a null check first.
     */
    data class Data(val userDiscussionsQueries: UserDiscussionsQueries?) : Query.Data

    /**
     * Only one id is sent, yet the type allows any length, including empty;
     * list.firstOrNull()?.unreadMessagesCount gives null instead of throwing when the list is
     * empty.
     */
    data class UserDiscussionsQueries(val fetchUserDiscussionsByThreadIDs: List<UnreadMessagesCount>)

    /**
     * Holds the count from the server; the query selects no other field per thread.
     */
    data class UnreadMessagesCount(val unreadMessagesCount: Int)

    companion object {
        const val OPERATION_ID: String = "98aebf717047dd9ce820e7e57de563487aaf43371122570cc810adf022ccff75"

        val OPERATION_DOCUMENT: String
            get() = "query FetchUserDiscussionsByThreadIds(\$threadId: ID!) { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: [\$threadId] } ) { unreadMessagesCount } } }"

        const val OPERATION_NAME: String = "FetchUserDiscussionsByThreadIds"
    }
}
