/*
 * Maps PostsSectionQuery.PostsSection, which has two optional objects, superTop and posts, each
 * read through an obj(true) wrapper and allowed to be null. Neither field is required, so an
 * absent key leaves null and there is no missingField check. toJson always writes both keys,
 * including nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsSectionQuery.PostsSection
import com.valvorix.core.core_network.PostsSectionQuery.SuperTop
import com.valvorix.core.core_network.PostsSectionQuery.TypedPostsFragment

public object SuperTopPostsAdapter : Adapter<PostsSection> {
    /**
     * Index 0 fills superTop and index 1 fills posts in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "superTop",
        "posts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostsSection {
        var _superTop: SuperTop? = null
        var _posts: TypedPostsFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps obj(true), so a JSON null is accepted for the whole object
                // before the inner adapter reads any field.
                0 -> _superTop = TypenameFragmentAdapter12.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _posts = TypenamePostsFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Absent or null values pass straight through, so a response without superTop still yields
        // a PostsSection.
        return PostsSection(
            superTop = _superTop,
            posts = _posts
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostsSection,
    ) {
        writer.name("superTop")
        TypenameFragmentAdapter12.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.superTop)

        writer.name("posts")
        TypenamePostsFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.posts)
    }
}
