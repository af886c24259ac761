/*
 * Reads and writes a blog object made of the __typename field plus fields that ChannelAdapter
 * handles. fromJson first scans for __typename, then rewinds the reader so ChannelAdapter reads
 * the same object, and toJson writes both into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BlogAdapter : Adapter<PostMainFeedFragment.Blog> {

    private val typenameFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.Blog {
        var typename: String? = null
        while (true) {
            // The loop ends as soon as selectName returns anything other than 0, and typename
            // stays null if the name never appeared.
            when (reader.selectName(typenameFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val blogShortInfoFragment1 = ChannelAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is only reported after ChannelAdapter has read the object, and
        // missingField throws rather than returning a value.
        return PostMainFeedFragment.Blog(
            __typename = typename ?: missingField(reader, "__typename"),
            blogShortInfoFragment = blogShortInfoFragment1
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment.Blog) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChannelAdapter.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
    }
}
