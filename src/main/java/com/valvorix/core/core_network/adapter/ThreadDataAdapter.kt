/*
 * Parses and writes one CurrentUserDiscussionsQuery.Item: a string id, two nested comment objects
 * and an integer unread count, all four required. fromJson loops over the names in RESPONSE_NAMES,
 * sending each index to its own adapter. It then checks every field in list order and throws
 * through missingField on the first one still null. The two nested objects pass through obj(true),
 * which opens, closes and buffers them for ThreadInitialCommentAdapter and
 * TypenameFragmentAdapter13. toJson writes the fields in RESPONSE_NAMES order into an object the
 * caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.Item
import com.valvorix.core.core_network.DiscussionCommentsQuery.FetchUserDiscussionsByThreadID
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.UserFirstComment

public object ThreadDataAdapter : Adapter<Item> {
    /**
     * The position of each name here is the branch number in fromJson's when, so adding or moving
     * a name means changing both places together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "threadInitialComment",
            "userFirstComment", "unreadMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var id: String? = null
        var threadInitialComment: CurrentUserDiscussionsQuery.ThreadInitialComment? = null
        var userFirstComment: UserFirstComment? = null
        var unreadMessagesCount: Int? = null
        // Fields can arrive in any order. A field repeated in the response keeps its last value,
        // because each branch overwrites its variable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> threadInitialComment = ThreadInitialCommentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> userFirstComment = TypenameFragmentAdapter13.obj(true).fromJson(reader, customScalarAdapters)
                3 -> unreadMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in list order, so if both id and unreadMessagesCount are missing, the
        // error names id.
        if (id == null) {
            missingField(reader, "id")
        }
        if (threadInitialComment == null) {
            missingField(reader, "threadInitialComment")
        }
        if (userFirstComment == null) {
            missingField(reader, "userFirstComment")
        }
        if (unreadMessagesCount == null) {
            missingField(reader, "unreadMessagesCount")
        }
        // Every value passed here is smart-cast to non-null by the throwing checks above.
        return Item(
            id = id,
            threadInitialComment = threadInitialComment,
            userFirstComment = userFirstComment,
            unreadMessagesCount = unreadMessagesCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("threadInitialComment")
        ThreadInitialCommentAdapter.obj(true).toJson(writer, customScalarAdapters, value.threadInitialComment)
        writer.name("userFirstComment")
        TypenameFragmentAdapter13.obj(true).toJson(writer, customScalarAdapters, value.userFirstComment)
        writer.name("unreadMessagesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }
}
