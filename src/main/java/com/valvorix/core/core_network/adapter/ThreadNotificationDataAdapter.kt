/*
 * Reads and writes a discussion thread record made of an optional parent object, a required
 * notification type and a required initial comment. fromJson accepts the fields in any order until
 * no listed name remains, then fails through missingField if either required field never arrived.
 * toJson writes all three in list order. The parent and the comment pass through obj(true), which
 * buffers each nested object so the inner adapters can rewind within it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.type.ThreadNotificationType
import com.valvorix.core.core_network.type.adapter.ThreadNotificationTypeAdapter

object ThreadNotificationDataAdapter : Adapter<DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID> {

    private val fieldNames = listOf("parentObject", "threadNotificationType", "threadInitialComment")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID {
        var parentObject: DiscussionMainInfoQuery.ParentObject? = null
        var threadNotificationType: ThreadNotificationType? = null
        var threadInitialComment: DiscussionMainInfoQuery.ThreadInitialComment? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable() turns a JSON null parent into null rather than an error, and an
                // absent parent also stays null.
                0 -> parentObject = PostOrNewsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> threadNotificationType = ThreadNotificationTypeAdapter.fromJson(reader, customScalarAdapters)
                // This wrapper has no nullable(), which matches the non-null initial comment in
                // the result.
                2 -> threadInitialComment = TypenameWithFragmentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a response with threadNotificationType and threadInitialComment but no
        // parentObject gives a record whose parentObject is null. Leaving out threadInitialComment
        // makes the parse fail instead.
        return DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID(
            parentObject = parentObject,
            threadNotificationType = threadNotificationType ?: missingField(reader, "threadNotificationType"),
            threadInitialComment = threadInitialComment ?: missingField(reader, "threadInitialComment"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID
    ) {
        writer.name("parentObject")
        PostOrNewsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.parentObject)
        writer.name("threadNotificationType")
        ThreadNotificationTypeAdapter.toJson(writer, customScalarAdapters, value.threadNotificationType)
        writer.name("threadInitialComment")
        TypenameWithFragmentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.threadInitialComment)
    }
}
