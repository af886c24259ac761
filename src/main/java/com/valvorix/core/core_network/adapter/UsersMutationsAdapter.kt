package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UsersMutation.UsersMutationsData
import com.valvorix.core.core_network.UsersMutation.Users

/**
 * This is the root for the users mutation. The JSON key is "usersMutations", while the property is
 * named users.
 */
object UsersMutationsAdapter: Adapter<UsersMutationsData> {

    private val RESPONSE_NAMES = listOf(
        "usersMutations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersMutationsData {
        var users: Users? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent "usersMutations" gives users = null, and there is no
                // missingField check.
                0 -> users = BanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UsersMutationsData(
            users = users
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsersMutationsData) {
        writer.name("usersMutations")
        BanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.users)
    }
}
