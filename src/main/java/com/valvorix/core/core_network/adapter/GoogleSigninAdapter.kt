/*
 * Converts the AuthMutations wrapper of a Google sign-in mutation to and from JSON. The required
 * googleSignin object goes through a nested adapter in buffered object form on both read and
 * write, and the read fails if that object is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GoogleAuthMutation.AuthMutations
import com.valvorix.core.core_network.GoogleAuthMutation.GoogleSignin

object GoogleSigninAdapter: Adapter<AuthMutations> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthMutations {
        var _googleSignin: GoogleSignin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering the googleSignin object allows the nested adapter to rewind and read
                // its fields more than once.
                0 -> _googleSignin = TypenameAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuthMutations(googleSignin = _googleSignin ?: missingField(reader, "googleSignin"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthMutations
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthMutations
    )  {
        // The key is written before the nested value, which a JSON writer needs inside an object;
        // swapping the two calls would emit a value with no name.
        writer.name("googleSignin")
        TypenameAdapter2.obj(true).toJson(writer, customScalarAdapters, value.googleSignin)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "googleSignin"
    )
}
