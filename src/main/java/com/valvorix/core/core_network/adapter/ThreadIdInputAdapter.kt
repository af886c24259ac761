/*
 * Writes the single threadId variable of FetchUserDiscussionsByThreadIdsQuery as a JSON string
 * field. The caller owns the enclosing object braces, and nothing is read back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.FetchUserDiscussionsByThreadIdsQuery

object ThreadIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value: FetchUserDiscussionsByThreadIdsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    }
}
