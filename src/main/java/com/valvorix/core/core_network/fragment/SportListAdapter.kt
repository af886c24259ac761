/*
 * Parses and writes SportsFragment, whose single field sportList is a JSON array of sport objects
 * decoded by IdNameAdapter. The adapter chain is built inside out: obj() handles each element's
 * braces, nullable() admits null elements and list() reads the array.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable

object SportListAdapter : Adapter<SportsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsFragment {
        var sportList: List<SportsFragment.SportList?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For [{...}, null] the result has two entries and the second is null; an empty
                // array gives an empty list, which still counts as present.
                0 -> sportList = IdNameAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SportsFragment(
            sportList = sportList ?: missingField(reader, "sportList")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsFragment) {
        writer.name("sportList")
        IdNameAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.sportList)
    }

    private val RESPONSE_NAMES: List<String> = listOf("sportList")
}
