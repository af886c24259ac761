/*
 * Reads the "id" of a match in GetTagTeamHeaderDataByIdQuery into a Match and writes it back as
 * the same single field. selectName skips any other key in the object, so only the id takes part
 * in the round trip.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
/**
 * GetTagTeamHeaderDataByIdQuery.Match keeps only id. Neither method opens or closes the JSON object.
 */
object IdWrapperAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.Match {
        var id: String? = null
        // The loop ends when selectName returns -1 at the end of the object. If "id" appears
        // twice, the later value overwrites the earlier one, and a key that never appears leaves
        // id null for the check below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns, so id is non-null in the GetTagTeamHeaderDataByIdQuery.Match built below.
        if (id == null) missingField(reader, "id") else {}
        return GetTagTeamHeaderDataByIdQuery.Match(id = id)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Match,
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id,
        )
    }
}
