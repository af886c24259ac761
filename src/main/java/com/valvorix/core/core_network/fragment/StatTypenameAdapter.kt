/*
 * Reads a NewsContentFragment.Tag in two passes over one object. The first pass collects only
 * __typename; then the reader is rewound and TournamentHeaderFragmentAdapter reads the same object
 * into tagShortFragment. On write, __typename comes first and writeFragment appends the header
 * fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StatTypenameAdapter : Adapter<NewsContentFragment.Tag> {
    private val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsContentFragment.Tag {
        var typename: String? = null
        // For {"__typename":T,"id":I}, selectName returns 0, skips id and then returns -1, so the
        // reader sits at the end of the object when it is rewound.
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its first field
        reader.rewind()
        val tagShortFragment = TournamentHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, so missingField throws without it even though the fragment
        // itself was read.
        return NewsContentFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),
            tagShortFragment = tagShortFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Tag,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentHeaderFragmentAdapter.writeFragment(writer, customScalarAdapters, value.tagShortFragment)
    }
}
