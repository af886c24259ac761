/*
 * Reads and writes a ParentComment as one JSON object with three keys: text, isDeleted and user.
 * fromJson accepts these keys in any order and then requires all three before it builds the
 * ParentComment. toJson writes the same three names in a fixed order. Neither method opens or
 * closes the object, so the braces come from an obj() wrapper around this adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse
import com.valvorix.core.core_network.CommentsResponse.ParentComment

object CommentAdapter : Adapter<ParentComment> {
    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val FIELD_NAMES = listOf("text", "isDeleted", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentComment {
        var text: String? = null
        var isDeleted: Boolean? = null
        var user: CommentsResponse.CommentUser? = null
        while (true) {
            // selectName skips keys that are not listed and returns -1 once the object has no more
            // fields, which ends the loop through the else branch. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isDeleted = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // user is read through a buffered obj(true), which lets its adapter go back over
                // the nested object.
                2 -> user = TypenameFragmentAdapter27.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so after these checks each value can be used as non-null. If both
        // text and user are absent, only text is reported.
        if (text == null) {
            missingField(reader, "text")
        }
        if (isDeleted == null) {
            missingField(reader, "isDeleted")
        }
        if (user == null) {
            missingField(reader, "user")
        }
        return ParentComment(
            text = text,
            isDeleted = isDeleted,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentComment) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("isDeleted")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        TypenameFragmentAdapter27.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
}
