/*
 * Emits the teamId variable of GetTeamTeaserMatchesQuery as a pair named "teamId" rather than
 * "id". StringAdapter writes the value as a JSON string, and the caller supplies the enclosing
 * braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

internal object TeamIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTeamTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
