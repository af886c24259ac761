/*
 * Maps SetUserDiscussionRead from DiscussionReadCommentsMutation to and from a JSON object with
 * one required string, threadID. fromJson loops while selectName matches the single name, keeps
 * the last value, and fails through missingField when the object ends without it. writeThreadId
 * emits the name and value into an object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.DiscussionReadCommentsMutation.SetUserDiscussionRead
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ThreadIdAdapter : Adapter<SetUserDiscussionRead> {
    private val RESPONSE_NAMES = listOf("threadID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserDiscussionRead {
        var threadID: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            threadID = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // For example, {} leaves threadID null, so missingField raises an error naming "threadID".
        return SetUserDiscussionRead(threadID = threadID ?: missingField(reader, "threadID"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserDiscussionRead) {
        writeThreadId(writer, customScalarAdapters, value)
    }

    fun writeThreadId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserDiscussionRead) {
        writer.name("threadID")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
    }
}
