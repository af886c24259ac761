/*
 * Converts the Injury object of GetTagPersonHeaderDataByIdQuery to and from JSON. It reads and
 * writes only the "active" field inside an object that the caller opens and closes, for example
 * through an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object ActiveAdapter3 :
    Adapter<GetTagPersonHeaderDataByIdQuery.Injury> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.Injury {
        var active: Boolean? = null
        while (true) {
            // A repeated "active" key overwrites the earlier value. Any result other than index 0
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If "active" was never read, missingField throws, so a response without it fails instead
        // of quietly becoming false.
        return GetTagPersonHeaderDataByIdQuery.Injury(
            active = active
                ?: missingField(reader, "active")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Injury
    ) {
        with(writer) {
            this.name("active")
            BooleanAdapter.toJson(this, customScalarAdapters, value.active)
        }
    }

    private val RESPONSE_NAMES = listOf("active")
}
