/*
 * Writes the variables of GetTeamMatchesBySeasonsIdQuery: the ids list and idTeam every time, then
 * result only when it was set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object TeamResultWriter {
    fun writeFields(writer: JsonWriter, value: GetTeamMatchesBySeasonsIdQuery, customScalarAdapters: CustomScalarAdapters, withDefault: Boolean) {
        writer.name("ids")
        // StringAdapter.list() needs a non-null list of non-null strings; an empty list is written
        // as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("idTeam")
        StringAdapter.toJson(writer, customScalarAdapters, value.idTeam)
        // optional variable is only written when it was set
        if(value.result is Optional.Present) {
            writer.name("result")
            // present() unwraps the Optional, and nullable() lets Present(null) go out as
            // "result": null; an Absent result skips this block.
            StatResultAdapter.nullable().present().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
