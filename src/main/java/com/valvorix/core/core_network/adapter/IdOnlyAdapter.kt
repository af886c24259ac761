/*
 * Writes only the id key and its string value from a GetTeamInformationQuery. The caller must
 * already have opened a JSON object and must close it afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamInformationQuery

object IdOnlyAdapter {
    fun writeId(writer: JsonWriter, value: GetTeamInformationQuery, customScalarAdapters: CustomScalarAdapters, deep: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
