package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.DiscussionReadCommentsMutation.SetUserDiscussionRead

object ThreadIdAdapter : a<SetUserDiscussionRead> {
    private val RESPONSE_NAMES = listOf("threadID")

    override fun a(reader: JsonReader, customScalarAdapters: p): SetUserDiscussionRead {
        var threadID: String? = null
        while (reader.t0(RESPONSE_NAMES) == 0) {
            // The non-null cast fails on a null threadID. A repeated key keeps its last value.
            threadID = b.a_4.a(reader, customScalarAdapters) as String
        }
        // threadID is required, so an absent key goes to the fallback call with its name.
        return SetUserDiscussionRead(threadID = threadID ?: com.apollographql.apollo.api.f.a(reader, "threadID"))
    }

    override fun b(writer: f, customScalarAdapters: p, value: SetUserDiscussionRead) {
        writeThreadId(writer, customScalarAdapters, value)
    }

    fun writeThreadId(writer: f, customScalarAdapters: p, value: SetUserDiscussionRead) {
        writer.C("threadID")
        b.a_4.b(writer, customScalarAdapters, value.threadID)
    }
}
