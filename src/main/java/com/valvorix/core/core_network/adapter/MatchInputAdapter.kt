/*
 * Writes the variables of GetMatchBroadcastQuery as JSON names and values, writing matchId every
 * time and source only when it is present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchInputAdapter {


    
    /**
     * The caller must already have opened the enclosing JSON object, since this method writes
     * names into it without beginning or ending an object.
     */
    fun write(writer: JsonWriter, `value`: GetMatchBroadcastQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        // "source" is only written when it was set
        if (value.source is Optional.Present) {
        writer.name("source")
        // present() unwraps the Optional.Present, and nullable() lets Present(null) go out as an
        // explicit "source":null, which differs from leaving source out.
        StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source as Optional.Present)
        }
    }
}
