/*
 * Translates a feed item JSON object with fourteen fields to and from PostMainFeedFragment.Item.
 * fromJson walks the object once and sends each recognized name to that field's adapter. It then
 * enforces the five fields that must be present: id, reactions, structuredDescription,
 * commentsCount and status. The other fields may be missing or null and reach the item as null.
 * writeValue, reached through toJson, emits all fourteen fields in RESPONSE_NAMES order and writes
 * null for absent optional ones.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.DocumentStatus

object PostAdapter : Adapter<PostMainFeedFragment.Item> {
    /**
     * Each name's index selects its branch in fromJson, so adding or reordering a field means
     * changing both places together.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "id",
        "link",
        "label",
        "author",
        "displayAuthor",
        "mainPhoto",
        "title",
        "blog",
        "reactions",
        "structuredDescription",
        "publicationTime",
        "modifiedTime",
        "commentsCount",
        "status"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.Item
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostMainFeedFragment.Item {
        // Every local starts as null. For a required field, null after the loop means the name
        // never appeared. An optional field stays null whether it was absent or sent as null.
        var id: kotlin.String? = null
        var link: kotlin.String? = null
        var label: kotlin.String? = null
        var author: List<PostMainFeedFragment.Author?>? = null
        var displayAuthor: List<PostMainFeedFragment.DisplayAuthor?>? = null
        var mainPhoto: PostMainFeedFragment.MainPhoto? = null
        var title: PostMainFeedFragment.Title? = null
        var blog: PostMainFeedFragment.Blog? = null
        var reactions: PostMainFeedFragment.Reactions? = null
        var structuredDescription: PostMainFeedFragment.StructuredDescription? = null
        var publicationTime: kotlin.Any? = null
        var modifiedTime: kotlin.Any? = null
        var commentsCount: kotlin.Int? = null
        var status: DocumentStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each element are nullable. So "author": null gives null, and
                // [null, {...}] gives a two-item list whose first entry is null.
                3 -> author =
                    AuthorItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> displayAuthor =
                    DisplayAuthorFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // These two objects go through obj() without buffering. The other nested objects
                // use obj(true), which buffers the object so its own adapter can rewind over it.
                5 -> mainPhoto =
                    WebpAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> title =
                    DefaultValueAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> blog =
                    BlogAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // There is no nullable() wrapper here, so reactions must be a JSON object; it is
                // also required below.
                8 -> reactions =
                    NodeWrapperAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                9 -> structuredDescription =
                    OwnerFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Both times are kept as whatever plain JSON value arrives, with no conversion to
                // a date type.
                10 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> modifiedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> status = com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run in a fixed order after the whole object is read. When several fields
        // are missing, the error names id first, then reactions, and so on.
        require(
            id != null) {
            missingField(reader, "id")
        }
        require(
            reactions != null) {
            missingField(reader, "reactions")
        }
        require(
            structuredDescription != null) {
            missingField(reader, "structuredDescription")
        }
        require(
            commentsCount != null) {
            missingField(reader, "commentsCount")
        }
        require(
            status != null) {
            missingField(reader, "status")
        }
        // Kotlin smart-casts the required locals to non-null after each require, so they can be
        // passed to non-null parameters here.
        return PostMainFeedFragment.Item(id = id,
            link =
            link, label =
            label, author =
            author, displayAuthor =
            displayAuthor, mainPhoto =
            mainPhoto, title =
            title, blog =
            blog, reactions =
            reactions, structuredDescription =
            structuredDescription, publicationTime =

            publicationTime, modifiedTime =

            modifiedTime, commentsCount =
            commentsCount, status =
            status
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.Item
    ) {
        // Only names and values are written. Opening and closing the object is the caller's job,
        // as obj() does for the nested objects.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.link)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.label)
        writer.name("author")
        AuthorItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name("displayAuthor")
        DisplayAuthorFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.displayAuthor)
        writer.name("mainPhoto")
        WebpAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("title")
        DefaultValueAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        BlogAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name("reactions")
        NodeWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.reactions)
        writer.name("structuredDescription")
        OwnerFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("modifiedTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.modifiedTime)
        writer.name("commentsCount")
        // commentsCount is a plain Int, so a count of zero is written as 0 rather than left out.
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("status")
        com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
