/*
 * Reads and writes the user attached to a comment, CommentUser, which pairs the __typename string
 * with user fields parsed by UserAdapter. fromJson makes two passes over one JSON object: first it
 * picks out __typename, then it rewinds and lets UserAdapter read the same object again. On write,
 * both sets of fields go into one object instead of a nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CommentsResponse
import com.valvorix.core.core_network.fragment.UserAdapter

object TypenameFragmentAdapter27 : Adapter<CommentsResponse.CommentUser> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CommentsResponse.CommentUser {
        var typename: String? = null

        while (true) {
            // Only __typename is taken in this pass; the user fields are read after the rewind
            // below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        // UserAdapter is called directly, without obj(), because the enclosing object is already
        // open; it reads its fields from the rewound position.
        val userShortDataFragment = UserAdapter.fromJson(
            reader,
            customScalarAdapters,
        )

        // __typename is checked only after the fragment has been read, so a missing type name
        // still throws, but after the second pass.
        return CommentsResponse.CommentUser(
            typename = typename ?: missingField(reader, "__typename"),
            userShortDataFragment = userShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsResponse.CommentUser,
    ) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename
        )
        // No writer.name precedes this call, so the fragment's fields are written flat into the
        // same object as __typename.
        UserAdapter.toJson(
            writer,
            customScalarAdapters,
            value.userShortDataFragment
        )
    }
}
