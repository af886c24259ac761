/*
 * Converts SuperTopPostsData between JSON and its object form, which has two optional nested
 * objects, superTop and posts. Each is handled by its own adapter in buffered mode and wrapped by
 * nullable(). fromJson fills whichever keys appear, in any order. toJson always writes both keys
 * and writes null where a value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.superTop

object SuperTopPostsAdapter2 : Adapter<superTop.SuperTopPostsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): superTop.SuperTopPostsData {
        var _superTop: superTop.SuperTopData? = null
        var _posts: superTop.PostsData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 matches superTop and index 1 matches posts, following the order of
                // RESPONSE_NAMES.
                0 -> _superTop = SeFragmentTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _posts = TypenameSeFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There are no missingField checks here, so a response with neither key gives an object
        // with both fields null.
        return superTop.SuperTopPostsData(
            superTop = _superTop,
            posts = _posts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: superTop.SuperTopPostsData) {
        writer.name("superTop")
        SeFragmentTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTop)

        writer.name("posts")
        TypenameSeFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }

    private val RESPONSE_NAMES = listOf("superTop", "posts")
}
