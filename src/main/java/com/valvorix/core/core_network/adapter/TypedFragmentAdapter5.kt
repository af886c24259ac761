/*
 * Builds GetTeamTransferWindowsQuery.TransferWindow from an object whose __typename is read here
 * and whose other fields go to StatWindowYearFragmentAdapter. Reading is a two-pass walk: the loop
 * scans the object for __typename, then the reader is rewound and the fragment adapter reads the
 * same object from its first key. Writing follows the same split, with __typename first and the
 * fragment's fields after it in one JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.valvorix.core.core_network.fragment.StatWindowYearFragmentAdapter

object TypedFragmentAdapter5 :
    Adapter<GetTeamTransferWindowsQuery.TransferWindow> {

    private val FIELD_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTransferWindowsQuery.TransferWindow {
        // Any fragment keys met in the first loop are not stored here; they are read again after
        // the rewind.
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val __transferWindowFragment =
            StatWindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, so without it missingField stops the parse even when the
        // fragment fields were read.
        return GetTeamTransferWindowsQuery.TransferWindow(
            _typename ?: missingField(reader, "__typename"),
            __transferWindowFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.TransferWindow,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.TransferWindow,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StatWindowYearFragmentAdapter.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
}
