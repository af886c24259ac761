/*
 * Decodes TeamFeedInput.PaginationInfo, an object whose __typename decides whether
 * PaginationInfoFragmentAdapter also reads its fields. fromJson first scans for __typename, then
 * rewinds to the start of the object for the fragment, so the reader it is given must support
 * rewind. toJson writes __typename and then, when present, the fragment fields into the same
 * object rather than a nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.TeamFeedInput
import com.valvorix.core.core_network.fragment.PaginationInfoFragmentAdapter

object PaginationTypenameAdapter : Adapter<TeamFeedInput.PaginationInfo> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFeedInput.PaginationInfo {
        var typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException directly instead of going through
        // missingField.
        typename ?: throw IllegalStateException("__typename was not found")

        // the fragment is only read for the matching type, from the start of the object
        val paginationInfoFragment = if (typename in listOf("PaginationByPage")) {
            reader.rewind()
            PaginationInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return TeamFeedInput.PaginationInfo(typename, paginationInfoFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFeedInput.PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment writes only __typename.
        if (value.paginationInfoFragment != null) {
            PaginationInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.paginationInfoFragment)
        }
    }
}
