/*
 * Builds a PostContentFeedFragment.Author from one JSON object. It takes the __typename, then
 * rewinds so UserFragmentAdapter can parse the same object into the author short-info fragment.
 * writeValue writes __typename and then lets that adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameItemAdapter : Adapter<PostContentFeedFragment.Author> {
    private val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFeedFragment.Author
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostContentFeedFragment.Author {
        var typename: kotlin.String? = null
        // Only __typename is wanted on this pass. Other names are skipped and left for the pass
        // after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind needs a reader able to replay the object, as the buffered one from obj(true)
        // is.
        reader.rewind()
        val authorShortInfoFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check comes after the fragment parse, so a fragment error is reported
        // first.
        require(
            typename != null) { 
            missingField(reader, "__typename") 
        }
        return PostContentFeedFragment.Author(typename =
            typename, authorShortInfoFragment =
            authorShortInfoFragment
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFeedFragment.Author
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        UserFragmentAdapter.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
}
