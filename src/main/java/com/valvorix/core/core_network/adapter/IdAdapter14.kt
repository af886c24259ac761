/*
 * Reads and writes DeleteUserOwnPostMutation.DeleteUserOwnPostDelete, whose only field is the
 * required string "id", with StringAdapter handling the value.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.DeleteUserOwnPostMutation

public object IdAdapter14 : com.apollographql.apollo.api.Adapter<DeleteUserOwnPostMutation.DeleteUserOwnPostDelete> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "id"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): DeleteUserOwnPostMutation.DeleteUserOwnPostDelete {
        // Stays null until the "id" key is read. A null here after the loop means the key never
        // appeared, and missingField then throws.
        var id: kotlin.String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any other result from selectName falls to the else branch and ends the loop.
                0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteUserOwnPostMutation.DeleteUserOwnPostDelete(
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: DeleteUserOwnPostMutation.DeleteUserOwnPostDelete) {
        // Writes the key and value without braces; the enclosing object belongs to the caller.
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
