/*
 * Converts a Tab of GetMatchHomeTabDataQuery to and from JSON. It reads "__typename" first, then
 * hands the same object to MatchPageTypeFragmentAdapter for the fragment's fields, which needs a
 * reader that supports rewind. When writing, the fragment's fields go straight after "__typename"
 * in the same object, with no nested object around them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchPageTypeFragmentAdapter

object MatchTabAdapter : Adapter<GetMatchHomeTabDataQuery.Tab> {
    
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Tab {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // After the first loop the reader has moved past the fields, so without the rewind the
        // fragment adapter would start with those fields already consumed.
        val matchTabFragment = MatchPageTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetMatchHomeTabDataQuery.Tab(__typename = typename ?: missingField(reader, "__typename"), matchTabFragment = matchTabFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Tab) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchPageTypeFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTabFragment)
    }
}
