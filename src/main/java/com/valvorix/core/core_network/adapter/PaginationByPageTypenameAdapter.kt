/*
 * Reads and writes a paged result wrapper whose fragment depends on its runtime type. fromJson
 * scans the object for __typename and, only when that type matches PaginationByPage under the
 * current variables and deferred fragments, rewinds and decodes the same object through
 * PaginationInfoFragmentAdapter. toJson writes the typename and then the fragment's fields inline
 * when a fragment is present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.PagedQuery.PaginationByPageTypename
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragmentAdapter

object PaginationByPageTypenameAdapter : Adapter<PaginationByPageTypename> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationByPageTypename {
        var typename: String? = null
        var paginationInfoFragment1: PaginationInfoFragment? = null

        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a typename the type check cannot run, so a missing __typename stops the parse
        // here.
        checkNotNull(typename) {
            "__typename was not found"
        }
        // The fragment is read only when the typename matches PaginationByPage
        if (possibleTypes("PaginationByPage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The scan has already moved past the object's fields, so rewinding lets
            // PaginationInfoFragmentAdapter read them from the start. A typename of
            // "PaginationByPage" fills the fragment, and any non-matching typename leaves it null.
            reader.rewind()
            paginationInfoFragment1 = PaginationInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return PaginationByPageTypename(typename = typename, paginationInfoFragment = paginationInfoFragment1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationByPageTypename) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.paginationInfoFragment != null) {
            PaginationInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.paginationInfoFragment)
        }
    }
}
