/*
 * Writes a MatchIdData as a single "id" string field; the caller must already have opened the
 * enclosing JSON object, since write emits only the name and its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.MatchIdData

public object MatchIdAdapter {

    public fun write(writer: JsonWriter, value: MatchIdData, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
