/*
 * Writes the input fields of DiscussionReadCommentsMutation: threadId as a string and setReadUntil
 * through AnyAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object ReadUntilInputAdapter {
    /**
     * Emits only name/value pairs, not braces, so the caller must open a JSON object before
     * calling and close it afterwards. Fields always come out in a fixed order, threadId first.
     */
    fun write(
        writer: JsonWriter,
        value: DiscussionReadCommentsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
        writer.name("setReadUntil")
        AnyAdapter.toJson(writer, customScalarAdapters, value.setReadUntil)
    }
}
