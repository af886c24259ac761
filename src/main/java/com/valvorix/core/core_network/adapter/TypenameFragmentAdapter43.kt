/*
 * Builds the Get object of GetMatchHomeTabDataQuery from a JSON object that is read twice: first
 * for its __typename, then in full after a rewind, by TypenameFragmentAdapter8, into
 * broadcastFragment. No type condition guards the fragment, so it is read for every object. toJson
 * writes __typename followed by the fragment's fields in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.TypenameFragmentAdapter8

object TypenameFragmentAdapter43 : Adapter<GetMatchHomeTabDataQuery.Get> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.Get {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Needed because the loop above has consumed the fields; rewind returns to the start of
        // the object so the fragment adapter sees all of them, including __typename.
        reader.rewind()
        val broadcastFragment = TypenameFragmentAdapter8.fromJson(reader, customScalarAdapters)
        return GetMatchHomeTabDataQuery.Get(
            __typename = typename ?: missingField(reader, "__typename"),
            broadcastFragment = broadcastFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Get,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypenameFragmentAdapter8.toJson(writer, customScalarAdapters, value.broadcastFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
