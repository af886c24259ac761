/*
 * Parses and writes the session part of an auth result: a required token string and an optional
 * user object, which AuthResultUserAdapter reads. fromJson gathers both in one pass over the
 * object's keys and fails if token is missing, while write outputs token and then user.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for [AuthResult2.Session]
 */
object TokenUserAdapter : Adapter<AuthResult2.Session> {

    private val RESPONSE_NAMES = listOf(
        "token",
        "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthResult2.Session {
        var token: String? = null
        var user: AuthResult2.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the user object so its adapter gets a rewindable reader, and
                // nullable() keeps a JSON null user as null.
                1 -> user = AuthResultUserAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For the input {"user":null}, user stays null and the missing token makes missingField
        // throw.
        return AuthResult2.Session(
            token = token ?: missingField(reader, "token"),
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthResult2.Session) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthResult2.Session) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("user")
        AuthResultUserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
