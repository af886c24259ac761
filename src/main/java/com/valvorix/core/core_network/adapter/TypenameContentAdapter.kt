/*
 * Parses a Tab by reading __typename and then rewinding so that MatchPageTypeFragmentAdapter reads
 * the same object as matchTabFragment. Unlike the type-checked adapters, the fragment is parsed
 * every time, whatever the typename. toJson writes __typename followed by the fragment's fields in
 * the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.fragment.MatchPageTypeFragmentAdapter

internal object TypenameContentAdapter : Adapter<GetMatchShortInfoQuery.Tab> {
    private val ResponseKeys: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchShortInfoQuery.Tab {
        var _typename: String? = null

        // The first pass keeps only __typename; a repeated key keeps the last value.
        while (reader.selectName(ResponseKeys) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind must come before the fragment parse, because the loop above has already read to
        // the end of the object; this needs a reader that can rewind.
        reader.rewind()
        val matchTabFragment = MatchPageTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The missingField check runs only after the fragment parse, so when __typename is absent
        // the fragment adapter still runs before the exception is thrown.
        return GetMatchShortInfoQuery.Tab(
            __typename = _typename ?: missingField(reader, "__typename"),
            matchTabFragment = matchTabFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchShortInfoQuery.Tab,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, not under
        // a separate key.
        MatchPageTypeFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTabFragment)
    }
}
