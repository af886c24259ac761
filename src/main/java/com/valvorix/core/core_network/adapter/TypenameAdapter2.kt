/*
 * Parses the googleSignin result of GoogleAuthMutation in two passes over the same JSON object.
 * The first pass picks out __typename, then the reader rewinds and UserSessionFragmentAdapter
 * reads the object again to produce authResult. toJson writes __typename and then the fragment's
 * fields, so both share one set of braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GoogleAuthMutation
import com.valvorix.core.core_network.fragment.UserSessionFragmentAdapter

object TypenameAdapter2 : Adapter<GoogleAuthMutation.GoogleSignin> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GoogleAuthMutation.GoogleSignin {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Keys other than __typename are passed over here, and the fragment pass reads
                // them after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val authResult = UserSessionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment pass, and a missing one still fails
        // through missingField.
        return GoogleAuthMutation.GoogleSignin(
            __typename = typename ?: missingField(reader, "__typename"),
            authResult = authResult,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GoogleAuthMutation.GoogleSignin,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, because the fragment's fields sit beside __typename
        // rather than under their own key.
        UserSessionFragmentAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }

    private val RESPONSE_KEYS = listOf("__typename")
}
