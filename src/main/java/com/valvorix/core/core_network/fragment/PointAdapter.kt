/*
 * Maps a two-coordinate point between JSON and PositionFragment.Point, and both x and y are
 * required doubles. fromJson runs inside an object that is already open and returns once no known
 * name remains. toJson writes x and then y without opening the object itself.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PointAdapter : Adapter<PositionFragment.Point> {
    private val RESPONSE_NAMES = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionFragment.Point {
        var x: Double? = null
        var y: Double? = null

        while (true) {
            // The keys may arrive as y before x. For {"x":1.5}, the loop sets x, then selectName
            // yields no index, y is still null, and missingField throws for "y".
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // No more known fields: build the result, failing on missing required ones
                    return PositionFragment.Point(
                        x = x ?: missingField(reader, "x"),
                        y = y ?: missingField(reader, "y")
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionFragment.Point
    ) {
        // Writing always follows the order x, then y; both are plain doubles, so no null handling
        // is needed.
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
}
