/*
 * Converts NewsFeedWithSportsQuery's Sports2, pairing a __typename with fields read and written by
 * SportListAdapter. fromJson reads __typename first, then rewinds and lets the fragment adapter
 * read the same object. toJson writes both parts into one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NewsFeedWithSportsQuery.Sports2
import com.valvorix.core.core_network.fragment.SportListAdapter

object TypenameSportsFragmentAdapter : Adapter<Sports2> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // No type check gates this read; the fragment is applied to every Sports2 object.
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
        // typename is required; missingField throws if the first pass never found __typename.
        return Sports2(
            typename = typename ?: missingField(reader, "__typename"),
            sportsFragment = sportsFragment,
        )
    }

    /**
     * The model's typename field is written under the __typename key, followed by the fragment's
     * own fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sports2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
}
