/*
 * Writes a GetChatsQuery's appName as one named string entry into a JSON object that is already
 * open; it opens no object itself, so the caller must.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetChatsQuery

object AppNameWriter {
    fun writeAppName(writer: JsonWriter, value: GetChatsQuery, customScalarAdapters: CustomScalarAdapters, hasAppName: Boolean) {
        writer.name("appName")
        StringAdapter.toJson(writer, customScalarAdapters, value.appName)
    }
}
