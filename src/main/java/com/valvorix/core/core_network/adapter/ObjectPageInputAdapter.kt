/*
 * Writes the five variables of the comment thread query in a fixed order. objectClass goes through
 * the ObjectClassAdapter in the type adapter package, objectId, cursor and parentId are written as
 * strings, and childrensCount as an integer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.CommentListThreadQuery

object ObjectPageInputAdapter {
    fun write(
        writer: JsonWriter,
        value: CommentListThreadQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Keys are emitted in the order of these calls, so the JSON key order follows this
        // sequence.
        writer.name("objectClass")
        com.valvorix.core.core_network.type.adapter.ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("childrensCount")
        // IntAdapter writes childrensCount as a JSON number, unlike the string fields around it.
        IntAdapter.toJson(writer, customScalarAdapters, value.childrensCount)
        writer.name("parentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
}
