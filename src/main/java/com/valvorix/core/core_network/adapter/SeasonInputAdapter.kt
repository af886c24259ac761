/*
 * Writes GetTeamLineUpQuery's variables. queryId always goes out under the key id, while seasonId
 * and year are Optional and are written only when set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamLineUpQuery

public object SeasonInputAdapter {
    public fun writeInput(
        writer: JsonWriter,
        `value`: GetTeamLineUpQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.queryId)
        // Optional.Absent omits the key entirely. Optional.Present(null) still writes "seasonId":
        // null, because present() unwraps the value and NullableStringAdapter accepts null.
        if(value.seasonId is Optional.Present) {
            writer.name("seasonId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seasonId)
        }
        // year follows the same rule: Absent writes nothing, while Present writes the key with the
        // number or with null.
        if(value.year is Optional.Present) {
            writer.name("year")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)
        }
    }
}
