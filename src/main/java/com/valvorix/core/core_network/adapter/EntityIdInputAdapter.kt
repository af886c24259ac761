/*
 * Writes the entityId variable of GetChatRoomByEntityIdQuery as a key followed by its string
 * value, into an object that the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery

object EntityIdInputAdapter {
    fun write(writer: JsonWriter, value: GetChatRoomByEntityIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
    }
}
