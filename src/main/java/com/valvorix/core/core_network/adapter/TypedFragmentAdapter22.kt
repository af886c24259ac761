/*
 * Reads and writes GeTournamentTransferWindowsQuery's TransferWindow, which pairs a __typename
 * with fields taken from a fragment. fromJson makes two passes over the same JSON object: the
 * first finds __typename, and the second, after a rewind, runs StatWindowYearFragmentAdapter over
 * the fragment's fields. toJson writes __typename and then lets the fragment adapter add its
 * fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.TransferWindow
import com.valvorix.core.core_network.fragment.StatWindowYearFragmentAdapter

object TypedFragmentAdapter22 : Adapter<TransferWindow> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferWindow {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is matched in this pass; the other keys are read by the fragment
                // adapter after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again
        reader.rewind()
        // This pass starts again at the object's beginning because of the rewind above. Without
        // the rewind, the fragment adapter would start after the object's last field.
        val transferWindowFragment = StatWindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws only after the fragment has already been read.
        return TransferWindow(
            __typename = typename ?: missingField(reader, "__typename"),
            transferWindowFragment = transferWindowFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferWindow) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment; its adapter writes its own fields into the
        // object that already holds __typename.
        StatWindowYearFragmentAdapter.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
}
