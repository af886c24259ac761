/*
 * Builds CommentFragment.User by reading __typename, rewinding to the start of the same object,
 * and handing the reader to UserAdapter for userShortDataFragment. Both values therefore come from
 * one flat JSON object, not a nested one. Writing mirrors this: it emits __typename, then
 * UserAdapter's fields, without opening a new object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamInfoFragmentAdapter : Adapter<CommentFragment.User> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.User {
        var typename: String? = null

        // Only __typename is taken in this pass; the object's other fields become available again
        // to UserAdapter after the rewind below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Re-read the same object for the fragment's fields
        reader.rewind()
        val userShortDataFragment = UserAdapter.fromJson(reader, customScalarAdapters)

        return CommentFragment.User(
            __typename = typename ?: missingField(reader, "__typename"),
            userShortDataFragment = userShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentFragment.User
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserAdapter.toJson(writer, customScalarAdapters, value.userShortDataFragment)
    }
}
