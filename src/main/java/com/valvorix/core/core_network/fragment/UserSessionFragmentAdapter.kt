/*
 * Reads and writes an authentication result made of a newUser flag and a session object.
 * TokenUserAdapter handles the session's own fields inside a nested JSON object, and both keys are
 * required when reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

// JSON adapter for AuthResult2
object UserSessionFragmentAdapter : Adapter<AuthResult2> {
    private val KEYS = listOf("newUser", "session")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthResult2 {
        var _newUser: Boolean? = null
        var _session: AuthResult2.Session? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _newUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes TokenUserAdapter read the session's fields inside their own nested
                // JSON object.
                1 -> _session = TokenUserAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so their order must match AuthResult2's constructor:
        // newUser first, then session. Example: {"newUser":true} fails through missingField for
        // session.
        return AuthResult2(_newUser ?: missingField(reader, "newUser"), _session ?: missingField(reader, "session"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthResult2) {
        writer.name("newUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newUser)
        writer.name("session")
        TokenUserAdapter.obj().toJson(writer, customScalarAdapters, value.session)
    }
}
