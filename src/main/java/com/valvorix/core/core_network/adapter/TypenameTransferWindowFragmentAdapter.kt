/*
 * Converts GetTransfersWidgetTopTournamentsQuery.TransferWindow, one JSON object carrying
 * __typename next to the fields that StatWindowYearFragmentAdapter turns into
 * transferWindowFragment. Reading takes two passes: the loop keeps only __typename, then the
 * reader is rewound so the fragment adapter can read the same keys from the start. Writing follows
 * the same order within one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery
import com.valvorix.core.core_network.fragment.StatWindowYearFragmentAdapter

object TypenameTransferWindowFragmentAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.TransferWindow> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.TransferWindow {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0, "__typename", is kept; the loop ends on any other selectName
                // result.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val transferWindowFragment = StatWindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If the first pass saw no __typename, missingField throws here, after the fragment has
        // already been read.
        return GetTransfersWidgetTopTournamentsQuery.TransferWindow(
            __typename = typename ?: missingField(reader, "__typename"),
            transferWindowFragment = transferWindowFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.TransferWindow,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StatWindowYearFragmentAdapter.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
