/*
 * Converts a LocalizedSBFragment to and from JSON through Apollo's Adapter interface, with
 * defaultValue as its only field. Both directions use the same composed element adapter, so
 * reading and writing agree on the shape of the list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.LocalizedSBFragment.DefaultValue

internal object DefaultValueAdapter2 : Adapter<LocalizedSBFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalizedSBFragment {
        var defaultValue: List<LocalizedSBFragment.DefaultValue>? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable lets a JSON null give a null list; otherwise each array element is read
                // as an object by LocalizedValueAdapter.
                0 -> defaultValue =
                        LocalizedValueAdapter.obj(true).list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, defaultValue stays null rather than failing the parse.
        return LocalizedSBFragment(
          defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalizedSBFragment
    ) {
        writer.name("defaultValue")
        LocalizedValueAdapter.obj(true).list().nullable().toJson(writer,
                customScalarAdapters, value.defaultValue)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "defaultValue"
    )
}
