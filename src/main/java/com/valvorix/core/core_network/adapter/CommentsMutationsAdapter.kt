/*
 * Reads and writes the "commentsMutations" field of EditCommentMutation.Data and delegates the
 * nested object to EditTextAdapter. The field is optional: if the key is missing or its value is
 * JSON null, the data object is built with commentsMutations set to null instead of throwing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.EditCommentMutation

object CommentsMutationsAdapter : Adapter<EditCommentMutation.Data> {
    private val RESPONSE_NAMES = listOf("commentsMutations")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EditCommentMutation.Data {
        var commentsMutations: EditCommentMutation.CommentsMutations? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper checks for JSON null before obj() begins the nested object,
                // so EditTextAdapter is only handed a real object.
                0 -> commentsMutations = EditTextAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return EditCommentMutation.Data(
            commentsMutations = commentsMutations
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EditCommentMutation.Data,
    ) {
        writer.name("commentsMutations")
        // A null commentsMutations is written as an explicit JSON null after the key, so the key
        // is never left out.
        EditTextAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.commentsMutations)
    }
    
    
}
