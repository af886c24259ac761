/*
 * Maps the object holding a single optional result field to TeamPageVariables.StatResultHolder,
 * where result is a StatResult value. Reading and writing of the value go through
 * StatResultAdapter wrapped in nullable(), and the holder itself adds only the key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.TeamPageVariables
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object StatResultAdapter : Adapter<TeamPageVariables.StatResultHolder> {
    private val responseNames = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPageVariables.StatResultHolder {
        var result: StatResult? = null
        // If result is absent, the loop ends at once and result stays null. If it appears twice,
        // the later value replaces the earlier one.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TeamPageVariables.StatResultHolder(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPageVariables.StatResultHolder) {
        val statResultHolder = value
        writer.name("result")
        // Passing the value through nullable() lets a null result be written as JSON null instead
        // of reaching the inner adapter.
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, statResultHolder.result)
    }

}
