/*
 * Maps a blog object from JSON to ArticleFragment.Blog and back, passing the avatar sub-object to
 * MediaUrlAdapter. fromJson accepts the three keys in any order. id and title are mandatory, while
 * avatar may be JSON null or absent, and either case ends up as a null avatar. toJson writes the
 * three pairs in list order without opening or closing the object itself.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ImageTitleFragmentAdapter : Adapter<ArticleFragment.Blog> {
    private val RESPONSE_NAMES = listOf("id", "avatar", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Blog {
        var _id: String? = null
        var _avatar: ArticleFragment.Avatar? = null
        var _title: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _avatar = MediaUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val id = _id ?: missingField(reader, "id")
        // Only id and title are checked, and the avatar is passed on exactly as it was read.
        val title = _title ?: missingField(reader, "title")
        return ArticleFragment.Blog(
            id = id,
            avatar = _avatar,
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ArticleFragment.Blog,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        // A null avatar is written as an explicit JSON null rather than omitted, so reading an
        // absent avatar and writing it back produces the key with a null value.
        MediaUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
