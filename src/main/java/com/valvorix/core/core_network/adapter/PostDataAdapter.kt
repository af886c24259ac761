/*
 * Maps one post item of GetBestPostsQuery to and from JSON, field by field. fromJson collects
 * eight fields in one pass over the object, each through its own adapter chain, and then builds
 * GetBestPostsQuery.Item. It throws through missingField when id, commentsCount or reactions never
 * appeared, while the other five fields stay null if absent. toJson writes all eight keys in
 * RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetBestPostsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery.Blog
import com.valvorix.core.core_network.GetBestPostsQuery.Tag
import com.valvorix.core.core_network.GetBestPostsQuery.Reactions
import com.valvorix.core.core_network.GetBestPostsQuery.Title

object PostDataAdapter : Adapter<GetBestPostsQuery.Item> {
    /**
     * Each name's position in this list is the index that the when in fromJson matches on, so
     * reordering the list means renumbering every branch.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "blog",
        "author",
        "publicationTime",
        "commentsCount",
        "reactions",
        "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Item {
        var id: String? = null
        var title: Title? = null
        var blog: Blog? = null
        var author: List<GetBestPostsQuery.Author>? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var reactions: Reactions? = null
        var tags: List<GetBestPostsQuery.Tag?>? = null
        // Each branch replaces its variable, so when a key is duplicated the last occurrence wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> blog = IdTitleAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array of UserAdapter objects, and the trailing nullable()
                // lets the whole array be null; the elements themselves are not wrapped in
                // nullable().
                3 -> author =
                    UserAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter keeps publicationTime as an untyped value read straight from
                // the JSON, including null.
                4 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> reactions =
                    LikeCountAdapter2.obj().fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: obj(true) buffers each tag object, the
                // object may itself be null, it sits in an array, and the array may be null. So
                // "tags": [null, {...}] gives a two-element list whose first entry is null.
                7 -> tags =
                    ItemTypenameFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id, commentsCount and reactions are checked here, and the checks test for null
        // only, so commentsCount = 0 passes.
        return GetBestPostsQuery.Item(
            id = id ?: missingField(reader, "id"),
            title = title,
            blog = blog,
            author = author,
            publicationTime = publicationTime,
            commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
            reactions = reactions ?: missingField(reader, "reactions"),
            tags = tags
        )
    }

    /**
     * Every key is written even when its value is null, so the output always has eight keys; the
     * caller's obj() supplies the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.title)

        writer.name("blog")
        IdTitleAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.blog)

        writer.name("author")
        UserAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.author)

        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

        writer.name("reactions")
        LikeCountAdapter2.obj().toJson(writer, customScalarAdapters, value.reactions)

        writer.name("tags")
        ItemTypenameFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
}
