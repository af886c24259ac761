/*
 * Writes the variables of a CreateCommentMutation as JSON fields into an object the caller has
 * already opened and will close. It emits objectClass, objectId, an optional parentId and text, in
 * that order, each through the adapter for its type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present

object CommentInputAdapter5 {
    fun writeCommentInput(writer: JsonWriter, value: CreateCommentMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        // parentId is optional. When it is not an Optional.Present, neither its key nor its value is written.
        if (value.parentId is Optional.Present) {
            writer.name("parentId")
            // Because the inner adapter is nullable, Optional.Present(null) still writes
            // "parentId": null, which differs from an absent value, where the key is left out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentId as Optional.Present)
        }
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
