/*
 * Maps the auth-mutations object of the delete-account mutation to and from JSON. Its only key,
 * "delete", holds a required boolean, which BooleanAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.DeleteAccountMutation

public object DeleteMutationAdapter : com.apollographql.apollo.api.Adapter<DeleteAccountMutation.AuthMutations> {
    private val RESPONSE_NAMES = listOf("delete")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): DeleteAccountMutation.AuthMutations {
        var delete: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> delete = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "delete" is reported through missingField and no object is built. The
        // `!!` below is reached only when a value was read.
        if (delete == null) {
            com.apollographql.apollo.api.missingField(reader, "delete")
        }
        return DeleteAccountMutation.AuthMutations (
    delete = delete!!
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: DeleteAccountMutation.AuthMutations,
    ) {
            writer.name("delete")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.delete)
    }
}
