/*
 * Converts AuthorShortInfoFragment to and from an object whose only field, user, is an optional
 * nested object read by IdNameSubscriptionAdapter. The user field is never required: an absent key
 * or a JSON null both yield user = null. toJson always writes the user name, with null when there
 * is no user.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserFragmentAdapter : Adapter<AuthorShortInfoFragment> {
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorShortInfoFragment {
        var user: AuthorShortInfoFragment.User? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() comes outside obj(), so a JSON null is returned as null before any
                // object parsing is tried.
                0 -> user = IdNameSubscriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AuthorShortInfoFragment(
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorShortInfoFragment
    ) {
        writer.name("user")
        // A null user is written as "user": null, not left out, and fromJson reads that back as
        // user = null.
        IdNameSubscriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
