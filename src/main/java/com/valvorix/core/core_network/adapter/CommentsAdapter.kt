/*
 * Reads and writes a PostsByIdQuery.Get object in Apollo's JSON form. fromJson first reads the
 * object's own three fields, then rewinds the reader and lets ArticleAdapter read the same object
 * again for postContentFragment, so both passes see every field. toJson writes the three fields
 * and then has ArticleAdapter append its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.ArticleAdapter

/**
 * Transformer between GraphQL JSON and [PostsByIdQuery.Get]
 */

object CommentsAdapter : Adapter<PostsByIdQuery.Get> {

    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * match on 0, 1 and 2.
     */
    private val FIELD_NAMES = listOf("__typename", "topLevelComments", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Get {
        var typename: String? = null
        var topLevelComments: PostsByIdQuery.TopLevelComments? = null
        var matches: List<PostsByIdQuery.Match>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Required field: if topLevelComments never appears, the missingField call below
                // throws. It is read through obj(true), the buffered form of
                // TypenameFragmentAdapter25.
                1 -> topLevelComments =
                    TypenameFragmentAdapter25.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )
                // Optional list: a JSON null leaves matches null, and an array gives a list whose
                // entries may not be null.
                2 -> matches = NodeFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        // Parsed before the required-field checks below, so a missing __typename or
        // topLevelComments is reported only after the fragment has been read.
        val postContentFragment = ArticleAdapter.fromJson(reader, customScalarAdapters)

        return PostsByIdQuery.Get(
            __typename = typename ?: missingField(reader, "__typename"),
            topLevelComments = topLevelComments ?: missingField(reader, "topLevelComments"),
            matches = matches,
            postContentFragment = postContentFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.Get) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("topLevelComments")
        TypenameFragmentAdapter25.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.topLevelComments
        )
        writer.name("matches")
        NodeFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
        ArticleAdapter.toJson(writer, customScalarAdapters, value.postContentFragment)
    }
}
