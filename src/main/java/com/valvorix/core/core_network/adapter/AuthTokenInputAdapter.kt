/*
 * Writes the variables of the Facebook auth mutation as JSON: a single "authToken" field taken
 * from the operation's authToken.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.FacebookAuthMutation

object AuthTokenInputAdapter {
    fun write(
        writer: JsonWriter,
        value: FacebookAuthMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("authToken")
        // The plain StringAdapter is used, so authToken goes out as a non-null JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    }
}
