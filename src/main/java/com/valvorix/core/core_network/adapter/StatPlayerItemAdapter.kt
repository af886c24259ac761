/*
 * Parses and writes the Injuries wrapper. Its one required field is a JSON array whose elements
 * SeasonDayAdapter reads and writes as objects, one at a time. The object's braces are left to the
 * caller on both paths.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object StatPlayerItemAdapter : Adapter<GetPlayerInjuriesQuery.Injuries> {
    private val RESPONSE_NAMES = listOf(
        "injuries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Injuries {
        var injuries: List<GetPlayerInjuriesQuery.SeasonDayData>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array and obj() handles each element's braces. No
                // nullable() wrapper is applied, so the array itself cannot be null.
                0 -> injuries = SeasonDayAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the injuries key fails here through missingField. An empty array
        // still passes and yields an empty list.
        if (injuries == null) missingField(reader, "injuries")

        return GetPlayerInjuriesQuery.Injuries(
            injuries = injuries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Injuries) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Injuries) {
        writer.name("injuries")
        // The same obj().list() chain is used for writing, so every element is written as an
        // object inside an array under "injuries".
        SeasonDayAdapter.obj().list().toJson(writer, customScalarAdapters, value.injuries)
    }

}
