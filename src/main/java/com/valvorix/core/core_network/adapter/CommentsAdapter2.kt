/*
 * Maps the Get object of the news-by-id query to and from JSON. fromJson first reads the four keys
 * it handles directly. It then rewinds the reader to the start of the same object so
 * ArticleAdapter2 can read the news content fields from it as well, and the result carries both.
 * toJson mirrors this by writing the four keys and then letting ArticleAdapter2 add its fields to
 * the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.fragment.ArticleAdapter2

object CommentsAdapter2 : Adapter<NewsByIdQuery.Get> {
    private val RESPONSE_NAMES = listOf("__typename", "link", "topLevelComments", "matches")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsByIdQuery.Get {
        var __typename: String? = null
        var link: String? = null
        var topLevelComments: NewsByIdQuery.TopLevelComments? = null
        var matches: List<NewsByIdQuery.Match>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // obj(true) buffers the nested comments object so the adapter it wraps can rewind
                // within it.
                2 -> topLevelComments = TypenameFragmentAdapter42.obj(true).fromJson(reader,
                    customScalarAdapters)

                3 -> matches = NewsMatchAdapter
                    .obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // The fragment is read only after the first pass has run to the object's end, so without
        // the rewind it would find no fields left to read.
        val newsContentFragment = ArticleAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename or topLevelComments throws here, while a missing link or matches
        // simply becomes null.
        return NewsByIdQuery.Get(
            __typename = __typename ?: missingField(reader, "__typename"),
            link = link,
            topLevelComments = topLevelComments ?: missingField(reader, "topLevelComments"),
            matches = matches,
            newsContentFragment = newsContentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsByIdQuery.Get,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

        writer.name("topLevelComments")
        TypenameFragmentAdapter42.obj(true).toJson(writer, customScalarAdapters, value.topLevelComments)

        writer.name("matches")
        NewsMatchAdapter
            .obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.matches)

        // No name is written first: the fragment's own fields go directly into this object after
        // matches.
        ArticleAdapter2.toJson(writer, customScalarAdapters, value.newsContentFragment)
    }
}
