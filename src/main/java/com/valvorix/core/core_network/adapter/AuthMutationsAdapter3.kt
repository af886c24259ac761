/*
 * Converts the top-level data of the Google sign-in mutation between JSON and
 * GoogleAuthMutation.Data. It holds one optional object field, "authMutations", which
 * GoogleSigninAdapter parses and writes. fromJson matches keys by index in RESPONSE_KEYS, and
 * toJson writes the same key back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GoogleAuthMutation

object AuthMutationsAdapter3 : Adapter<GoogleAuthMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.Data {
        // Stays null if the key never appears or holds JSON null; both cases give Data with
        // authMutations = null rather than an error.
        var authMutations: GoogleAuthMutation.AuthMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> authMutations = GoogleSigninAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GoogleAuthMutation.Data(
            authMutations = authMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.Data) {
        writer.name("authMutations")
        // Writes JSON null when authMutations is null.
        GoogleSigninAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }

    private val RESPONSE_KEYS = listOf("authMutations")
}
