/*
 * Wraps an optional user object as an AuthorFullInfoFragment, reading and writing a single user
 * key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserWrapperAdapter : Adapter<AuthorFullInfoFragment> {
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorFullInfoFragment {
        var user: UserShortDataFragment? = null
        // The loop runs while selectName finds user and stops as soon as it returns anything else.
        // A repeated user key keeps only the last value, and a missing key leaves user null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return AuthorFullInfoFragment(
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorFullInfoFragment
    ) {
        writer.name("user")
        UserAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
