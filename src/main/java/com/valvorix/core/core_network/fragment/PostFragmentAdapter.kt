/*
 * Converts a feed post between JSON and PostContentFeedFragment, a thirteen-field value whose
 * nested objects are each handed to their own adapter. fromJson collects every field into a local
 * in any arrival order, then requires id, reactions, structuredDescription and commentsCount
 * before building the result; the other nine fields may be absent and stay null. toJson writes all
 * thirteen fields in the order of fieldNames, with nulls written out. Nested adapters wrapped with
 * obj(true) get a buffered copy of their object.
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

object PostFragmentAdapter : Adapter<PostContentFeedFragment> {

    /**
     * Indexes here match the when branches in fromJson, so adding a field means adding it to both
     * at the same position.
     */
    private val fieldNames = listOf(
        "id",
        "label",
        "link",
        "author",
        "displayAuthor",
        "mainPhoto",
        "reactions",
        "title",
        "blog",
        "structuredDescription",
        "publicationTime",
        "commentsCount",
        "modifiedTime"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostContentFeedFragment {
        var id: String? = null
        var label: String? = null
        var link: String? = null
        var author: List<PostContentFeedFragment.Author>? = null
        var displayAuthor: List<PostContentFeedFragment.DisplayAuthor>? = null
        var mainPhoto: PostContentFeedFragment.MainPhoto? = null
        var reactions: PostContentFeedFragment.Reactions? = null
        var title: PostContentFeedFragment.Title? = null
        var blog: PostContentFeedFragment.Blog? = null
        var structuredDescription: PostContentFeedFragment.StructuredDescription? =
            null
        // Both time fields are kept as raw JSON values of any shape, with no date parsing.
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var modifiedTime: Any? = null

        while (true) {
            // A repeated field keeps its last value; any index outside 0 to 12 ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list may be null but its entries may not, and obj(true) buffers each entry's
                // object before TypenameItemAdapter reads it.
                3 -> author =
                    TypenameItemAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)

                4 -> displayAuthor =
                    DisplayAuthorAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)

                // mainPhoto and title use plain obj() and accept null, unlike the buffered objects
                // around them.
                5 -> mainPhoto =
                    WebpAdapter3.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                // reactions has no nullable() wrapper, so it must be a JSON object, and the check
                // below also catches it when it is absent.
                6 -> reactions =
                    TypedFragmentAdapter5.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )

                7 -> title =
                    DefaultValueHolderAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                8 -> blog =
                    TypenameFragmentAdapter12.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                // Like reactions, this field is required and buffered.
                9 -> structuredDescription =
                    TypedFragmentAdapter6.obj(true)
                        .fromJson(reader, customScalarAdapters)

                10 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter gives a non-null Int; commentsCount is required, so 0 is a valid
                // count but absence is an error.
                11 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> modifiedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in this order, so the first absent required field in it is the one
        // reported; missingField does not return, which makes the four values non-null below.
        if (id == null) {
            missingField(reader, "id")
        }
        if (reactions == null) {
            missingField(reader, "reactions")
        }
        if (structuredDescription == null) {
            missingField(reader, "structuredDescription")
        }
        if (commentsCount == null) {
            missingField(reader, "commentsCount")
        }

        return PostContentFeedFragment(
            id = id,
            label = label,
            link = link,
            author = author,
            displayAuthor = displayAuthor,
            mainPhoto = mainPhoto,
            reactions = reactions,
            title = title,
            blog = blog,
            structuredDescription = structuredDescription,
            publicationTime = publicationTime,
            commentsCount = commentsCount,
            modifiedTime = modifiedTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFeedFragment
    ) {
        // Fields are written in the same order as fieldNames, each preceded by its name.
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("label")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.label
        )
        writer.name("link")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.link
        )
        writer.name("author")
        // Serialized with the same wrappers used when reading, so a null list comes out as JSON
        // null and each entry as an object.
        TypenameItemAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.author)
        writer.name("displayAuthor")
        DisplayAuthorAdapter.obj(true).list().nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.displayAuthor
            )
        writer.name("mainPhoto")
        WebpAdapter3.obj().nullable()
            .toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("reactions")
        // There is no nullable() here, matching fromJson, so reactions is written as an object.
        TypedFragmentAdapter5.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.reactions
        )
        writer.name("title")
        DefaultValueHolderAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        TypenameFragmentAdapter12.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.blog)
        writer.name("structuredDescription")
        TypedFragmentAdapter6.obj(true)
            .toJson(
                writer,
                customScalarAdapters,
                value.structuredDescription
            )
        // Written with NullableAnyAdapter as whatever value was read, or as JSON null.
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.publicationTime
        )
        writer.name("commentsCount")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.commentsCount
        )
        writer.name("modifiedTime")
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.modifiedTime
        )
    }
}
