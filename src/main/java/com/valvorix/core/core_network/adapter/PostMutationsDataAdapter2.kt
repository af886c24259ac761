package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.DeleteUserOwnPostMutation.DeleteUserOwnPostData
import com.valvorix.core.core_network.DeleteUserOwnPostMutation.DeleteUserOwnPostMutations

object PostMutationsDataAdapter2 : a<DeleteUserOwnPostData> {
    private val RESPONSE_NAMES = listOf("postMutations")

    override fun a(reader: JsonReader, customScalarAdapters: p): DeleteUserOwnPostData {
        var postMutations: DeleteUserOwnPostMutations? = null
        // The loop stops on any result other than 0. If postMutations is absent, it stays null and
        // no fallback is called.
        while (reader.t0(RESPONSE_NAMES) == 0) {
            postMutations = b.b(
                b.d(
                    DeleteDataAdapter,
                    false, 1, null
                )
            ).a(reader, customScalarAdapters) as DeleteUserOwnPostMutations?
        }
        return DeleteUserOwnPostData(postMutations)
    }

    override fun b(writer: f, customScalarAdapters: p, value: DeleteUserOwnPostData) {
        writePostMutationsData(writer, customScalarAdapters, value)
    }

    /**
     * Keep this adapter chain identical to the one in reading, since changing only one side breaks
     * the round trip.
     */
    fun writePostMutationsData(writer: f, customScalarAdapters: p, value: DeleteUserOwnPostData) {
        writer.C("postMutations")
        b.b(b.d(DeleteDataAdapter, false, 1, null))
            .b(writer, customScalarAdapters, value.postMutations)
    }
}
