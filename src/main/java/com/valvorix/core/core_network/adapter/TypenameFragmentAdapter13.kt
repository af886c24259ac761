/*
 * Converts CurrentUserDiscussionsQuery.UserFirstComment, which holds the object's __typename plus
 * a comment fragment that CommentFragmentAdapter reads from the same JSON object. fromJson first
 * scans for __typename, then rewinds and hands the whole object to the fragment adapter. toJson
 * writes __typename and lets the fragment adapter add its own fields to that object, so both share
 * one flat set of keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object TypenameFragmentAdapter13 : Adapter<CurrentUserDiscussionsQuery.UserFirstComment> {
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CurrentUserDiscussionsQuery.UserFirstComment {
        var typename: String? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The rewind before this call only works on a reader that can move back, so this adapter
        // needs buffered input such as obj(true) provides.
        val commentFragment = CommentFragmentAdapter.fromJson(reader,
                customScalarAdapters)
        
        // __typename is required. If it is absent, missingField throws, but only after the
        // fragment has already been parsed.
        return CurrentUserDiscussionsQuery.UserFirstComment(
                __typename = typename ?: missingField(reader, "__typename"),
                commentFragment = commentFragment
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CurrentUserDiscussionsQuery.UserFirstComment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
    
    
}
