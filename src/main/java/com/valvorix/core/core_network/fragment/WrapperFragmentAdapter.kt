/*
 * Builds NewsContentFragment.Author from an author object: it reads the object's __typename, then
 * lets UserWrapperAdapter parse the same object into authorFullInfoFragment. toJson writes
 * __typename followed by UserWrapperAdapter's fields inside one object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// JSON adapter for NewsContentFragment.Author
object WrapperFragmentAdapter : Adapter<NewsContentFragment.Author> {
    private val KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Author {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind returns the reader to the start of the author object, because the loop above
        // has already moved past the fields UserWrapperAdapter reads.
        reader.rewind()
        val authorFullInfoFragment =
            UserWrapperAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked last, after UserWrapperAdapter has parsed the object, so a missing
        // __typename surfaces only then.
        return NewsContentFragment.Author(
            __typename = _typename ?: missingField(reader, "__typename"),
            authorFullInfoFragment = authorFullInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserWrapperAdapter.toJson(writer, customScalarAdapters, value.authorFullInfoFragment)
    }
}
