/*
 * Reads each factoid object twice: first only for __typename, then, after rewinding, for the
 * fields that BettingFactoidFragmentAdapter parses from the same object. Writing puts __typename
 * first and lets the fragment adapter add its fields to the same JSON object. Because of the
 * rewind, the object has to be buffered already, as obj(true) does.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FactoidData
import com.valvorix.core.core_network.fragment.BettingFactoidFragmentAdapter

/**
 * Reads GetMatchHomeTabDataQuery.FactoidData as __typename plus the fields of the betting factoid fragment.
 */
internal object TypenameFragmentAdapter36 : Adapter<GetMatchHomeTabDataQuery.FactoidData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.FactoidData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns to the start of the object so the fragment adapter sees every field, including
        // the ones the first loop passed over.
        reader.rewind()
        val fragmentApiModel = BettingFactoidFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetMatchHomeTabDataQuery.FactoidData(
            __typename = typename ?: missingField(reader, "__typename"),
            bettingFactoidsFragment = fragmentApiModel
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.FactoidData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BettingFactoidFragmentAdapter.toJson(writer, customScalarAdapters, value.bettingFactoidsFragment)
    }
}
