/*
 * Converts a news item's display author between JSON and NewsContentFragment.DisplayAuthor. It
 * pairs the __typename it reads itself with the fields UserWrapperAdapter parses into
 * authorFullInfoFragment. fromJson makes two passes over one object, separated by reader.rewind(),
 * so the reader must support rewinding. toJson writes __typename and then the wrapped fragment's
 * fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameNestedFragmentAdapter : Adapter<NewsContentFragment.DisplayAuthor> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NewsContentFragment.DisplayAuthor {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // This is parsed before __typename is checked, so a missing __typename is reported only
        // after UserWrapperAdapter has read the object.
        val authorFullInfoFragment = UserWrapperAdapter.fromJson(reader, customScalarAdapters)
        if (_typename == null) {
            // assume type for typename is 'NonNullType'
            throw missingField(reader, "__typename")
        }

        return NewsContentFragment.DisplayAuthor(
            __typename = _typename,
            authorFullInfoFragment = authorFullInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.DisplayAuthor,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No key is written for the nested fragment, so its fields sit beside __typename in the
        // same JSON object, matching how fromJson read them.
        UserWrapperAdapter.toJson(writer, customScalarAdapters, value.authorFullInfoFragment)
    }
}
