/*
 * Reads and writes the top-level Data of the temporary-ban mutation, whose single field
 * "usersMutations" may be null. TemporaryBanAdapter handles the nested object, wrapped in obj()
 * and nullable() on both paths. A missing or null field gives a Data with usersMutations set to
 * null, and no missingField check is made.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TemporaryBanUserMutation

object UsersMutationsAdapter2 : Adapter<TemporaryBanUserMutation.Data> {
    private val RESPONSE_NAMES = listOf("usersMutations")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Data) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.Data {
        // The local name differs from the JSON key; it is passed to the constructor's
        // usersMutations parameter below.
        var usersMutationsItem: TemporaryBanUserMutation.UsersMutationsItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into Kotlin null, so TemporaryBanAdapter only
                // parses an actual object.
                0 -> usersMutationsItem =
                    TemporaryBanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TemporaryBanUserMutation.Data(
            usersMutations = usersMutationsItem
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Data) {
        writer.name("usersMutations")
        // Writes JSON null when usersMutations is null, so the name written above always gets a
        // value.
        TemporaryBanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
}
