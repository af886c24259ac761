/*
 * Parses and writes the ResultData node of TeamFeedInput. Its single optional "result" field is a
 * StatResult value decoded by StatResultAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.TeamFeedInput.ResultData
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object StatResultDataAdapter2 : Adapter<ResultData> {
    private val RESPONSE_NAMES = listOf("result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultData {
        var result: StatResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null result instead of passing it to
                // StatResultAdapter.
                0 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent "result" also leaves the field null.
        return ResultData(
            result = result,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultData) {
        writer.name("result")
        // A null result is written as JSON null under the "result" key.
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
