/*
 * Writes the variables of GetTeamShortTeaserMatchesQuery as JSON: only the teamId string, emitted
 * under the key "teamId" into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

object TeamIdInputAdapter2 {
    fun toJson(
        writer: JsonWriter,
        value: GetTeamShortTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
