/*
 * Writes the single threadId variable of DiscussionMainInfoQuery as a JSON array of strings via
 * StringAdapter.list(), for example ["a", "b"] for a two-item list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object ThreadIdVariableAdapter {

    fun toJson(
        writer: JsonWriter,
        value: DiscussionMainInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("threadId")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.threadId)
    }
}
