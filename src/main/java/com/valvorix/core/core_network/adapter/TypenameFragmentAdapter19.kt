/*
 * Builds GetTableByTournamentIdQuery.TableBracketsV2 from one JSON object read twice: first for
 * "__typename", then, after a rewind, by LayersAdapter for the fragment fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTableByTournamentIdQuery.TableBracketsV2
import com.valvorix.core.core_network.fragment.LayersAdapter

object TypenameFragmentAdapter19 : Adapter<TableBracketsV2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TableBracketsV2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is parsed again from the start of the same object.
        reader.rewind()
        // The rewind just before this call is needed because the loop has already consumed the
        // whole object and skipped the fragment's keys; without it, LayersAdapter would start at
        // the end of the object.
        val bracketFragment = LayersAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) missingField(reader, "__typename") else {}
        return TableBracketsV2(
            typename = typename,
            bracketFragment = bracketFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TableBracketsV2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename,
        )
        // LayersAdapter writes its fields into the same object right after "__typename", so the
        // output is one flat object, the shape that fromJson reads.
        LayersAdapter.toJson(writer, customScalarAdapters, value.bracketFragment)
    }
}
