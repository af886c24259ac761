/*
 * Reads and writes ComplaintMutation's Data, whose only field, complaintsMutations, is handed to
 * CreateComplaintAdapter wrapped as a nullable object; fromJson and toJson use the same wrapped
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.ComplaintMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ComplaintMutation.ComplaintsMutations
import com.valvorix.core.core_network.ComplaintMutation.Data

object ComplaintsMutationsAdapter : Adapter<Data> {
    /**
     * selectName returns 0 for complaintsMutations; any other result ends the read loop in
     * fromJson.
     */
    private val RESPONSE_NAMES = listOf("complaintsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var complaintsMutations: ComplaintsMutations? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both leave complaintsMutations null, since this
                // field is not passed through missingField.
                0 -> complaintsMutations = CreateComplaintAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Data is built positionally, so its first constructor parameter must stay
        // complaintsMutations.
        return Data(complaintsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("complaintsMutations")
        // The key is always written, with a JSON null when value.complaintsMutations is null.
        CreateComplaintAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.complaintsMutations)
    }
}
