/*
 * Reads and writes the DeleteUserOwnPostMutations wrapper, whose only field, delete, is a nullable
 * nested object handled by IdAdapter14 via obj() and nullable(). Parsing stops when selectName
 * finds no more listed keys. The wrapper is built even when delete never appeared.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object DeleteDataAdapter : Adapter<DeleteUserOwnPostMutation.DeleteUserOwnPostMutations> {
    private val RESPONSE_NAMES = listOf("delete")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.DeleteUserOwnPostMutations {
        var delete: DeleteUserOwnPostMutation.DeleteUserOwnPostDelete? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both end as a null delete.
                0 -> delete = IdAdapter14.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteUserOwnPostMutation.DeleteUserOwnPostMutations(delete)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.DeleteUserOwnPostMutations) {
        writer.name("delete")
        // Writes JSON null under "delete" when value.delete is null, rather than dropping the key.
        IdAdapter14.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
    }
}
