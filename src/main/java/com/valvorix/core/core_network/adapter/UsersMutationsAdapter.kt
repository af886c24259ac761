/*
 * Reads and writes BanUserMutation.Data, whose only key is the optional "usersMutations" object,
 * handled by BanAdapter. Because of the nullable() wrapper, a missing key or a JSON null both
 * leave usersMutations null. Writing always emits the key, using JSON null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.BanUserMutation.Data
import com.valvorix.core.core_network.BanUserMutation.Users

/**
 * This is the root for the ban mutation, read from the JSON key "usersMutations".
 */
object UsersMutationsAdapter: Adapter<Data> {

    /**
     * "usersMutations" is index 0, the only case fromJson matches.
     */
    private val RESPONSE_NAMES = listOf(
        "usersMutations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Stored as the usersMutations property of Data. It is left null when the key never
        // appears.
        var users: Users? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested braces, and nullable() returns null for a JSON null
                // without invoking BanAdapter.
                0 -> users = BanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            usersMutations = users
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("usersMutations")
        BanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
}
