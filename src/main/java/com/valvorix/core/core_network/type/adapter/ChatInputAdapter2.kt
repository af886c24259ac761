/*
 * Writes a MiddleMessagesInput as the body of a GraphQL input object for Apollo requests. id and
 * chatID go through StringAdapter, afterCount and beforeCount through IntAdapter, and reading is
 * refused.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MiddleMessagesInput

object ChatInputAdapter2 : Adapter<MiddleMessagesInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiddleMessagesInput {
        // This type only travels in requests, so any attempt to parse it from a response fails at
        // once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiddleMessagesInput) {
        // No beginObject or endObject is called here, so the caller must open the JSON object
        // before this runs and close it after; the four fields always come out in this order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatID")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatID)
        writer.name("afterCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.afterCount)
        writer.name("beforeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.beforeCount)
    }
}
