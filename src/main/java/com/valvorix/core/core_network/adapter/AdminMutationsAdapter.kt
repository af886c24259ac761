/*
 * Converts the response data of DeleteUserCommentMutation to and from JSON. fromJson reads the
 * single required "adminMutations" field through CommentsMutationsAdapter3 wrapped by obj(), and
 * toJson writes it back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteUserCommentMutation.AdminMutations
import com.valvorix.core.core_network.DeleteUserCommentMutation.Data

object AdminMutationsAdapter : Adapter<Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var adminMutations: AdminMutations? = null

        while (true) {
            // selectName matches the current key against RESPONSE_NAMES; index 0 is
            // "adminMutations", and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adminMutations =
                    CommentsMutationsAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appeared, missingField throws rather than letting a null reach Data.
        return Data(
            adminMutations = adminMutations ?: missingField(reader, "adminMutations"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("adminMutations")
        CommentsMutationsAdapter3.obj().toJson(writer, customScalarAdapters, value.adminMutations)
    }

    private val RESPONSE_NAMES = listOf("adminMutations")
}
