/*
 * Reads and writes a point as a JSON object with two required numeric fields, "x" and "y",
 * producing a MatchSquadLineUpListFragment.Vertical. Parsing accepts the fields in either order
 * and checks both only after the whole object is read.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PointAdapter2 : Adapter<MatchSquadLineUpListFragment.Vertical> {
    private val RESPONSE_NAMES = listOf<String>(
        "x",
        "y"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Vertical
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchSquadLineUpListFragment.Vertical {
        var x: kotlin.Double? = null
        var y: kotlin.Double? = null
        while (true) {
            // Keys are matched by their index in RESPONSE_NAMES. So {"y":2.5,"x":1} sets y first
            // and then x, giving Vertical(x = 1.0, y = 2.5).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each coordinate is checked on its own, so a missing x is reported before y is examined.
        require(
            x != null) {
            missingField(reader, "x")
        }
        require(
            y != null) {
            missingField(reader, "y")
        }
        return MatchSquadLineUpListFragment.Vertical(x = x, y = y)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Vertical
    ) {
        // Output order is always x then y, whatever order the input had.
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
}
