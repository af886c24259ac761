/*
 * Converts a NewsContentFragment to and from the fields of a JSON object whose braces are opened
 * and closed by the caller. fromJson matches each incoming key against articleFieldNames and
 * stores its value in a local slot. It then throws if any of nine required fields never arrived.
 * toJson hands off to writeArticle, which emits all seventeen keys in list order. Nested values go
 * to sibling adapters, and this object keeps no state between calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

public object ArticleAdapter2 : Adapter<NewsContentFragment> {
    /**
     * Position in this list is the number selectName returns, so each name's index must equal its
     * branch in fromJson: "url" sits at index 16 and lands in branch 16. Inserting or reordering a
     * name without renumbering the branches sends values into the wrong slot.
     */
    private val articleFieldNames = listOf(
        "id", "link", "hru", "title", "sports",
        "source", "publicationTime", "commentsCount", "isMain",
        "mainPhoto", "structuredBody", "structuredDescription",
        "author", "displayAuthor",
        "tags", "label", "url"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment
    ) {
        // There is no beginObject or endObject here; writeArticle emits bare name/value pairs into
        // an object the caller has already opened.
        writeArticle(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsContentFragment {
        // Every slot starts null, so a key absent from the JSON can be detected after the loop;
        // the optional slots simply stay null in the result.
        var id: String? = null
        var link: String? = null
        var hru: String? = null
        var title: NewsContentFragment.Title? = null
        var sports: List<NewsContentFragment.Sport>? = null
        var source: NewsContentFragment.Source? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var isMain: Boolean? = null
        var mainPhoto: NewsContentFragment.MainPhoto? = null
        var structuredBody: NewsContentFragment.StructuredBody? = null
        var structuredDescription: NewsContentFragment.StructuredDescription? = null
        var author: NewsContentFragment.Author? = null
        var displayAuthor: List<NewsContentFragment.DisplayAuthor>? = null
        var tags: List<NewsContentFragment.Tag>? = null
        var label: String? = null
        var url: String? = null

        while (true) {
            // Keys are handled one at a time, and a repeated key overwrites its slot, so the last
            // occurrence wins. Any result that is not one of the listed indices falls to break and
            // ends the read.
            when (reader.selectName(articleFieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hru = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = DefaultValueAdapter6.obj().fromJson(reader, customScalarAdapters)
                // sports is required, but an empty array still yields a non-null empty list and
                // passes the later check; only a missing key fails.
                4 -> sports = NameFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> source = NameUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> mainPhoto = MainPhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // structuredBody, structuredDescription and author are read through obj(true), the
                // buffered form of the wrapper, unlike the plain obj() calls above.
                10 -> structuredBody = StructuredBodyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                11 -> structuredDescription = ItemFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                12 -> author = WrapperFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                13 -> displayAuthor = TypenameNestedFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                14 -> tags = StatTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                15 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField returns Nothing by throwing, which is also why id and the other required
        // slots are smart-cast to non-null in the constructor call. A payload lacking "isMain"
        // passes the id, title, sports and commentsCount checks and fails here, so only the first
        // absent required field is reported.
        if (id == null) missingField(reader, "id")
        if (title == null) missingField(reader, "title")
        if (sports == null) missingField(reader, "sports")
        if (commentsCount == null) missingField(reader, "commentsCount")
        if (isMain == null) missingField(reader, "isMain")
        if (structuredBody == null) missingField(reader, "structuredBody")
        if (structuredDescription == null) missingField(reader, "structuredDescription")
        if (author == null) missingField(reader, "author")
        if (url == null) missingField(reader, "url")

        // link, hru, source, publicationTime, mainPhoto, displayAuthor, tags and label pass
        // through as found, including null when their key never appeared.
        return NewsContentFragment(
            id = id,
            link = link,
            hru = hru,
            title = title,
            sports = sports,
            source = source,
            publicationTime = publicationTime,
            commentsCount = commentsCount,
            isMain = isMain,
            mainPhoto = mainPhoto,
            structuredBody = structuredBody,
            structuredDescription = structuredDescription,
            author = author,
            displayAuthor = displayAuthor,
            tags = tags,
            label = label,
            url = url
        )
    }

    /**
     * Writes all seventeen keys in the same order as articleFieldNames on every call. Optional
     * fields go through nullable adapters, so an absent value becomes an explicit JSON null rather
     * than a dropped key, and every key fromJson requires is present in the output.
     */
    fun writeArticle(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

        writer.name("hru")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hru)

        writer.name("title")
        DefaultValueAdapter6.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("sports")
        NameFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.sports)

        writer.name("source")
        NameUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.source)

        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

        writer.name("isMain")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)

        writer.name("mainPhoto")
        MainPhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)

        writer.name("structuredBody")
        StructuredBodyAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredBody)

        writer.name("structuredDescription")
        ItemFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)

        writer.name("author")
        WrapperFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.author)

        writer.name("displayAuthor")
        TypenameNestedFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.displayAuthor)

        writer.name("tags")
        StatTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)

        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
