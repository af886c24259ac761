/*
 * Turns the Career object's required "list" array into a List of TeamFullInfoFragment, each
 * element parsed by TransferAdapter inside obj(), and writes the list back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CareerModels
import com.valvorix.core.core_network.fragment.TeamFullInfoFragment

object ListResultAdapter : Adapter<CareerModels.Career> {
    private val FIELD_NAMES = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerModels.Career {
        var list: List<TeamFullInfoFragment>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // An empty JSON array gives an empty list and passes the required check; the
                // element adapter has no nullable(), so each entry must be an object.
                0 -> list = TransferAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing "list" key reaches missingField, which throws.
        return CareerModels.Career(
            list = list ?: missingField(reader, "list")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerModels.Career) {
        writer.name("list")
        TransferAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
}
