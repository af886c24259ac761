/*
 * Converts a bracket entry of the season table query between JSON and
 * GetTableBySeasonIdQuery.BracketsV2, whose fragment fields sit in the same JSON object as
 * "__typename". Reading takes two passes over one object: the first reads only "__typename", and
 * the second hands the whole object to LayersAdapter from its start.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.LayersAdapter
object BracketsV2Adapter : Adapter<GetTableBySeasonIdQuery.BracketsV2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTableBySeasonIdQuery.BracketsV2 {
        var __typename: String? = null
        // selectName gives 0 for "__typename" and -1 at the end of the object, which ends the
        // loop; other names are passed over.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val __typenameFragment = LayersAdapter.fromJson(reader, customScalarAdapters)
        return GetTableBySeasonIdQuery.BracketsV2(
            __typename = __typename ?: missingField(reader, "__typename"),
            bracketFragment = __typenameFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.BracketsV2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment, so LayersAdapter puts its fields straight into the
        // object that holds "__typename", the same flat layout that fromJson reads.
        LayersAdapter.toJson(writer, customScalarAdapters, value.bracketFragment)
    }
}
