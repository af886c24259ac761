/*
 * Writes the postStatus variable of GetCurrentUserHasPostsQuery into an already open JSON object,
 * leaving the key out entirely when the Optional is not Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

object PostStatusWriter {

    fun writeFields(
        writer: JsonWriter,
        value: GetCurrentUserHasPostsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Only a present optional value is written out
        when (val it = value.postStatus) {
            is Optional.Present -> {
                writer.name("postStatus")
                // present() unwraps the Optional.Present, and nullable() lets a present null be
                // written as JSON null, so Present(null) and an absent value produce different
                // output.
                DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, it)
            }

            else -> {}
        }
    }
}
