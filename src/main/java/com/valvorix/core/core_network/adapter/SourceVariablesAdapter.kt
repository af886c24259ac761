/*
 * Writes SourceVariables as GraphQL variables. "id" is always written, while "source" is written
 * only when its Optional is Present, through StatSourceListAdapter made nullable.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object SourceVariablesAdapter {

    fun write(writer: JsonWriter, value: SourceVariables, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        val source = value.source
        // An absent optional is left out of the variables
        if (source is Optional.Present) {
            writer.name("source")
            // present() unwraps the Optional.Present and nullable() lets a null go out as
            // "source": null. So Present(null) sends an explicit null, while Absent sends nothing.
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, source)
        }
    }
}
