package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CreateCommentMutation.CommentsMutations
import com.valvorix.core.core_network.CreateCommentMutation.Create

object CreateAdapter : Adapter<CreateCommentCommentsMutations> {

    private val RESPONSE_KEYS = listOf("create")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentCommentsMutations {
        var _create: CreateCommentCreate? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers the "create" object before TypenameCommentFragmentAdapter
                // reads it, so that adapter can rewind over the same fields.
                0 -> _create = TypenameCommentFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws if "create" was absent, so a parsed result always carries a non-null
        // create.
        return CreateCommentCommentsMutations(
            create = _create ?: missingField(reader, "create"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentCommentsMutations) {
        writer.name("create")
        TypenameCommentFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.create)
    }
}
