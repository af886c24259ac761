/*
 * Converts the DeleteResult of IdentifiedItem to and from a JSON object that holds a single id
 * field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.IdentifiedItem.DeleteResult

object IdAdapter3 : Adapter<DeleteResult> {
    private val RESPONSE_NAMES = listOf(
        "id",
    )

    /**
     * The JSON key is id but the model field is deleteId, so renaming either side means updating
     * both the read and the write here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteResult {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without id makes missingField throw, so a DeleteResult always carries an id.
        return DeleteResult(
            deleteId = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteResult) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.deleteId)
    }
}
