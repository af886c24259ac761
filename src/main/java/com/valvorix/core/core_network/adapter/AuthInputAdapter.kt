/*
 * Writes the authToken variable of a GoogleAuthMutation into a JSON object the caller has already
 * opened, as the name authToken followed by its string value through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GoogleAuthMutation

// Input adapter for GoogleAuthMutation
object AuthInputAdapter {
    fun writeAuthToken(
        writer: JsonWriter,
        value: GoogleAuthMutation,
        customScalarAdapters: CustomScalarAdapters,
        toJsonWithDefaults: Boolean,
    ) {
        writer.name("authToken")
        StringAdapter.toJson(writer,
            customScalarAdapters,
            value.authToken)
    }
}
