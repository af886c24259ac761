/*
 * Converts MatchBettingOddsFragment.Hxa, three required doubles named h, x and a, to and from
 * JSON. fromJson reads the three fields in any order, then rejects the object through missingField
 * if any is absent. toJson writes them as h, x, a.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PointAdapter3 : Adapter<MatchBettingOddsFragment.Hxa> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): MatchBettingOddsFragment.Hxa {
        // Nullable Double slots mark fields not yet seen; a real 0.0 value is still non-null and
        // passes the checks.
        var h: Double? = null
        var x: Double? = null
        var a: Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> h = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> a = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MatchBettingOddsFragment.Hxa(
            h = h ?: missingField(reader, "h"),
            x = x ?: missingField(reader, "x"),
            a = a ?: missingField(reader, "a")
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MatchBettingOddsFragment.Hxa,
    ) {
        writer.name("h")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.h)
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("a")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.a)
    }

    private val RESPONSE_NAMES = listOf("h", "x", "a")
}
