/*
 * Decodes and encodes a season object that holds a typename, a list of brackets and the fields of
 * a fragment, all read from one JSON object. fromJson first scans the object for its two named
 * fields. It then rewinds and lets BracketsFragmentAdapter read the whole object again, so the
 * reader must be able to rewind. toJson writes the two fields and then lets the fragment adapter
 * add its own fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.fragment.BracketsFragmentAdapter

internal object BracketsV2Adapter2 : Adapter<GetTableBySeasonIdQuery.Season> {
    /**
     * Index order matters: selectName gives 0 for __typename and 1 for bracketsV2, and these match
     * the when branches below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "bracketsV2")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTableBySeasonIdQuery.Season {
        var __typename: kotlin.String? = null
        var bracketsV2: List<GetTableBySeasonIdQuery.BracketsV2>? = null

        var hasNext = true
        while (hasNext) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list item so BracketsV2Adapter can rewind inside it;
                // an empty array gives an empty list, not a missing field.
                1 -> bracketsV2 = BracketsV2Adapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> {
                    // Any result other than 0 or 1 ends the scan. The fragment pass below still
                    // sees the whole object because of the rewind.
                    hasNext = false
                }
            }
        }
        // Without this rewind the fragment adapter would start at the end of the object and find
        // none of its fields.
        reader.rewind()
        val tagSeasonsFragment = BracketsFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetTableBySeasonIdQuery.Season(
            __typename = __typename ?: missingField(reader, "__typename"),
            bracketsV2 = bracketsV2 ?: missingField(reader, "bracketsV2"),
            tagSeasonsFragment = tagSeasonsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.Season
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bracketsV2")
        BracketsV2Adapter.obj(true).list().toJson(writer, customScalarAdapters, value.bracketsV2)
        BracketsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
    }
}
