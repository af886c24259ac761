/*
 * Writes the email and password of a sign-in query as two named JSON strings, email first, into an
 * object the caller has already opened; nothing here begins or ends that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SignInWhenFirebaseFailedQuery

object CredentialsWriter {
    fun writeCredentials(
        writer: JsonWriter,
        value: SignInWhenFirebaseFailedQuery,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
