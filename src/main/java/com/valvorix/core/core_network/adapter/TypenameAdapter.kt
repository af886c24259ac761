/*
 * Converts the FacebookSignin object of a Facebook sign-in mutation between JSON and Kotlin; the
 * object carries __typename plus the fields of a user-session fragment at the same level. fromJson
 * first picks out __typename, then rewinds and lets the fragment adapter read the same object.
 * writeValue writes __typename and then the fragment's fields flat into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.FacebookAuthMutation.FacebookSignin
import com.valvorix.core.core_network.fragment.UserSessionFragmentAdapter

object TypenameAdapter: Adapter<FacebookSignin> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FacebookSignin {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the same object
        reader.rewind()
        val _authResult = UserSessionFragmentAdapter.fromJson(reader, customScalarAdapters)
        return FacebookSignin(
            __typename = _typename ?: missingField(reader, "__typename"),
            authResult = _authResult
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FacebookSignin
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FacebookSignin
    )  {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserSessionFragmentAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
