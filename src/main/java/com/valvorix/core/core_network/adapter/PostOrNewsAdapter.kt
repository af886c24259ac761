/*
 * Decodes and encodes the parent object of a discussion, which can be a Post or a News item.
 * fromJson reads __typename first. For each type condition the typename satisfies, it rewinds and
 * lets the matching adapter read that type's fields from the same object, and a branch whose
 * condition fails stays null. toJson writes __typename and then the fields of each branch that is
 * set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object PostOrNewsAdapter : Adapter<DiscussionMainInfoQuery.ParentObject> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DiscussionMainInfoQuery.ParentObject {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename_ = __typename
        // check throws an IllegalStateException when __typename is absent, because no branch can
        // be chosen without it.
        check(__typename_ != null) {
            "__typename was not found"
        }
        // The type-specific fields are only read when the typename matches
        var onPost: DiscussionMainInfoQuery.OnPost? = null
        // Example: a __typename of "Post" passes this test, so PostTitleItemAdapter fills onPost,
        // while the News test below fails and onNews stays null.
        if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onPost = PostTitleItemAdapter.fromJson(reader, customScalarAdapters)
        }

        var onNews: DiscussionMainInfoQuery.OnNews? = null
        if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onNews = NewsTitleAdapter.fromJson(reader, customScalarAdapters)
        }

        return DiscussionMainInfoQuery.ParentObject(
            __typename = __typename_,
            onPost = onPost,
            onNews = onNews
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionMainInfoQuery.ParentObject,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null branch writes nothing, so only the fields of the set branch follow __typename.
        if (value.onPost != null) {
            PostTitleItemAdapter.toJson(writer, customScalarAdapters, value.onPost)
        }

        if (value.onNews != null) {
            NewsTitleAdapter.toJson(writer, customScalarAdapters, value.onNews)
        }
    }
}
