/*
 * Maps the JSON of a parent comment to ParentCommentFragment and back. fromJson collects the five
 * members in whatever order they arrive, then requires every one of them before it builds the
 * object. toJson hands off to writeValue, which writes the same five members in a fixed order. The
 * nested "user" object goes through CommentAuthorAdapter in buffered mode in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

object CommentFragmentAdapter2 : com.apollographql.apollo.api.Adapter<ParentCommentFragment> {
    private val FIELD_NAMES = listOf(
       "id",
       "created",
       "isDeleted",
       "user",
       "text"
    )
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ParentCommentFragment) {
        writeValue(writer, customScalarAdapters, value)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ParentCommentFragment {
        var id: String? = null
        var created: Any? = null
        var isDeleted: Boolean? = null
        var user: ParentCommentFragment.User? = null
        var text: String? = null
        // Each known name fills the slot matching its index in FIELD_NAMES, and the loop stops
        // when selectName reports no further member.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> created = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDeleted = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole nested object before CommentAuthorAdapter reads it,
                // so that adapter works on the complete object rather than on the live stream.
                3 -> user = CommentAuthorAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> text = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so none of these checks falls through with a null, and that is what
        // lets the constructor below take the variables as non-null. For example, a payload
        // without "text" fails at its check, even though the other four members were already
        // parsed.
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }
        if (created == null) {
            com.apollographql.apollo.api.missingField(reader, "created")
        }
        if (isDeleted == null) {
            com.apollographql.apollo.api.missingField(reader, "isDeleted")
        }
        if (user == null) {
            com.apollographql.apollo.api.missingField(reader, "user")
        }
        if (text == null) {
            com.apollographql.apollo.api.missingField(reader, "text")
        }
        return ParentCommentFragment(
            id = id,
            created = created,
            isDeleted = isDeleted,
            user = user,
            text = text
        )
    }
    /**
     * Writes only the name/value pairs, so the caller must already have opened the enclosing
     * object and must close it afterwards.
     */
    fun writeValue(
       writer: com.apollographql.apollo.api.json.JsonWriter,
       customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
       value: ParentCommentFragment
    ) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("created")
        com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("isDeleted")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        CommentAuthorAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)
        writer.name("text")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
