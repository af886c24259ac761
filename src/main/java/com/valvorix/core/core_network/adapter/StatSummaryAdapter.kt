/*
 * Reads and writes StatSummaryQuery.StatSummary, whose only field, stat, is parsed by SportAdapter
 * wrapped in obj() and must be present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.StatSummaryQuery

internal object StatSummaryAdapter : Adapter<StatSummaryQuery.StatSummary> {

    private val keys = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSummaryQuery.StatSummary {
        var stat: StatSummaryQuery.StatSummaryValue? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> stat = SportAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when the loop never assigned stat, so a StatSummary always carries a
        // parsed value.
        return StatSummaryQuery.StatSummary(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    /**
     * Emits the stat name and delegates its value; the enclosing braces must already be open on
     * the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatSummaryQuery.StatSummary) {
        writer.name("stat")
        SportAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
