/*
 * Converts the data of DeleteUserOwnPostMutation between JSON and DeleteUserOwnPostData, whose one
 * nullable field, postMutations, DeleteDataAdapter handles as an object. Parsing never fails on
 * this field, because a missing key and a JSON null both leave it null. Writing always emits the
 * key, with null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.DeleteUserOwnPostMutation.DeleteUserOwnPostData
import com.valvorix.core.core_network.DeleteUserOwnPostMutation.DeleteUserOwnPostMutations
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PostMutationsDataAdapter2 : Adapter<DeleteUserOwnPostData> {
    private val RESPONSE_NAMES = listOf("postMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostData {
        var postMutations: DeleteUserOwnPostMutations? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each pass overwrites the local, so if the key appears more than once, the last
            // postMutations value wins.
            postMutations = DeleteDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as DeleteUserOwnPostMutations?
        }
        return DeleteUserOwnPostData(postMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostData) {
        writePostMutationsData(writer, customScalarAdapters, value)
    }

    fun writePostMutationsData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostData) {
        writer.name("postMutations")
        // This uses the same adapter chain as fromJson, so written output reads back with the same
        // shape.
        DeleteDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.postMutations)
    }
}
