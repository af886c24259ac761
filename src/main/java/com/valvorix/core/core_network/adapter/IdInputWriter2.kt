/*
 * Writes the id variable of a GetTeamTypeQuery as one name and string value taken from queryId. It
 * opens no object, so the caller must already have begun one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTypeQuery

public object IdInputWriter2 {
    public fun writeId(
        writer: JsonWriter,
        value: GetTeamTypeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.queryId)
    }
}
