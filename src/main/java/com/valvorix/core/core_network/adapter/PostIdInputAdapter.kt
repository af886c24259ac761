/*
 * Writes the postId variable of DeleteUserOwnPostMutation as one string field, inside an object
 * that the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

internal object PostIdInputAdapter {
    fun toJson(writer: JsonWriter, value: DeleteUserOwnPostMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("postId")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    }
}
