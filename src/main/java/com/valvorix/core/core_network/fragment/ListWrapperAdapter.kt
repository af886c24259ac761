/*
 * Converts a JSON object with a single "list" field to and from
 * BettingFactoidsFragment.ListFragment. Each element is read and written through FactoidAdapter,
 * wrapped as an object inside a list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListWrapperAdapter : Adapter<BettingFactoidsFragment.ListFragment> {
    private val RESPONSE_NAMES = listOf("list")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BettingFactoidsFragment.ListFragment {
        var _list: List<Factoid>? = null
        // The loop repeats while the next name is "list" and ends on any other result. If "list"
        // appears twice, only the last array read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _list =
                FactoidAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        // If no "list" key arrived, missingField raises an error rather than building a fragment
        // with no list.
        return BettingFactoidsFragment.ListFragment(
            list = _list ?: missingField(reader, "list")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingFactoidsFragment.ListFragment,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingFactoidsFragment.ListFragment,
    ) {
        writer.name("list")
        FactoidAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
}
