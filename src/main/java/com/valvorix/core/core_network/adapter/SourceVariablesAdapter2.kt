/*
 * Writes the squad-tab query's variables into an already opened JSON object: id is always written,
 * and source only when it was supplied.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object SourceVariablesAdapter2 {
    
    fun write(writer: JsonWriter, value: GetMatchSquadTabDataQuery, customScalarAdapters: CustomScalarAdapters, defaultCaseInfo: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The optional source is written only when present
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source as Optional.Present)
        }
    }
}
