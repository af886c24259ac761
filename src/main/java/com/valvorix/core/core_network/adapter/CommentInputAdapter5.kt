package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.g0
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentInputAdapter5 {
    /**
     * objectClass, objectId and text are always written.
     */
    fun writeCommentInput(writer: f, value: CreateCommentMutation, customScalarAdapters: p, withDefaults: Boolean) {
        writer.C("objectClass")
        ObjectClassAdapter.write(writer, customScalarAdapters, value.objectClass)
        writer.C("objectId")
        b.a_4.b(writer, customScalarAdapters, value.objectId)
        // parentId is optional. When it is not a g0.c, neither its key nor its value is written.
        if (value.parentId is g0.c) {
            writer.C("parentId")
            b.e(b.i).d(writer, customScalarAdapters, value.parentId as g0.c)
        }
        writer.C("text")
        b.a_4.b(writer, customScalarAdapters, value.text)
    }
}
