/*
 * Handles a series object as BracketFragment.OnStatMatchSeriesLite, made of an optional winner
 * parsed by IdAdapter and a required list of items parsed by TypenameAdapter5. Both nested
 * adapters run inside their own JSON objects through obj(). toJson writes winner and then items,
 * in that fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// JSON adapter for BracketFragment.PlayoffPairBracketFragment
object WinnerItemsFragmentAdapter : Adapter<BracketFragment.OnStatMatchSeriesLite> {
    private val KEYS = listOf("winner", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.OnStatMatchSeriesLite {
        var _winner: BracketFragment.Winner? = null
        var _items: List<BracketFragment.Item>? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _winner = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list element so TypenameAdapter5 can rewind within it,
                // and list() reads a JSON array. An empty array gives an empty list, while an
                // absent items key reaches missingField below.
                1 -> _items = TypenameAdapter5.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BracketFragment.OnStatMatchSeriesLite(
            winner = _winner,
            items = _items ?: missingField(reader, "items")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.OnStatMatchSeriesLite) {
        writer.name("winner")
        // A null winner is written as an explicit JSON null rather than left out.
        IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)

        writer.name("items")
        TypenameAdapter5.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
}
