/*
 * Converts one comment between JSON and CommentsResponse.Comment. fromJson reads names in whatever
 * order they arrive and matches each one by its index in RESPONSE_FIELDS. It hands each value to a
 * scalar or nested object adapter and keeps the result in a local variable until the object ends.
 * Six fields are required and three may be null. toJson writes all nine fields back in a fixed
 * order, through the same nested adapters that fromJson uses.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse

object CommentAdapter2 : Adapter<CommentsResponse.Comment> {

    /**
     * The position of each name is the number that selectName returns, so this order must stay in
     * step with the branches of the when in fromJson.
     */
    private val RESPONSE_FIELDS = listOf("id", "created", "isDeleted", "user", "text", "reactions", "parentComment", "news", "post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.Comment {
        var id: String? = null
        var created: Any? = null
        var isDeleted: Boolean? = null
        var user: CommentsResponse.CommentUser? = null
        var text: String? = null
        var reactions: CommentsResponse.CommentReactions? = null
        var parentComment: CommentsResponse.ParentComment? = null
        var news: CommentsResponse.CommentNews? = null
        var post: CommentsResponse.CommentPost? = null
        // Any index outside 0..8 ends the loop, and with it the reading of this object's fields.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // created is kept as an untyped value, because AnyAdapter returns whatever JSON
                // shape it finds there.
                1 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered variant of the object adapter; user, news and
                // post use it, while reactions and parentComment use plain obj().
                3 -> user = TypenameFragmentAdapter27.obj(true).fromJson(reader, customScalarAdapters)
                4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> reactions = VoteCountAdapter.obj().fromJson(reader, customScalarAdapters)
                // parentComment is read with the separate CommentAdapter rather than this adapter,
                // and a JSON null here yields a null parent.
                6 -> parentComment = CommentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> news = NewsTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> post = PostTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField is called for any required field that never appeared or came back null, and
        // it ends parsing there instead of building a partial comment; parentComment, news and
        // post may stay null.
        return CommentsResponse.Comment(
            id = id ?: missingField(reader, "id"),
            created = created ?: missingField(reader, "created"),
            isDeleted = isDeleted ?: missingField(reader, "isDeleted"),
            user = user ?: missingField(reader, "user"),
            text = text ?: missingField(reader, "text"),
            reactions = reactions ?: missingField(reader, "reactions"),
            parentComment = parentComment,
            news = news,
            post = post,
        )
    }

    /**
     * No beginObject or endObject is written here, because callers wrap this adapter with obj(),
     * as this adapter does for its own nested types. A null parentComment, news or post is written
     * as a JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsResponse.Comment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("created")
        AnyAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        TypenameFragmentAdapter27.obj(true).toJson(writer, customScalarAdapters, value.user)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("reactions")
        VoteCountAdapter.obj().toJson(writer, customScalarAdapters, value.reactions)
        writer.name("parentComment")
        CommentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parentComment)
        writer.name("news")
        NewsTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
        writer.name("post")
        PostTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
    }
}
