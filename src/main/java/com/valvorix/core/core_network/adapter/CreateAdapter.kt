/*
 * Converts the object holding a newly created comment between JSON and
 * CreateCommentMutation.CommentsMutations, reading and writing its single required "create" field.
 * fromJson starts reading names at once and toJson writes only a name/value pair, so the caller
 * opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CreateCommentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CreateCommentMutation.CommentsMutations
import com.valvorix.core.core_network.CreateCommentMutation.Create

object CreateAdapter : Adapter<CreateCommentMutation.CommentsMutations> {

    private val RESPONSE_KEYS = listOf("create")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CommentsMutations {
        var _create: CreateCommentMutation.Create? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers the nested object before handing it to
                // TypenameCommentFragmentAdapter, which lets that adapter rewind and read it more
                // than once. A repeated "create" key overwrites the earlier value.
                0 -> _create = TypenameCommentFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateCommentMutation.CommentsMutations(
            create = _create ?: missingField(reader, "create"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CommentsMutations) {
        writer.name("create")
        TypenameCommentFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.create)
    }
}
