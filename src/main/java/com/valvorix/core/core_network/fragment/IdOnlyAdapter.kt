/*
 * Reads and writes StructuredBodyFragment.Id, an object whose only field is the required string
 * id.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdOnlyAdapter : Adapter<StructuredBodyFragment.Id> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Id {
        var id: String? = null

        // Keys other than id are skipped, and the loop stops when selectName returns -1 at the end
        // of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no id key was seen, missingField throws instead of building a value with a null id.
        return StructuredBodyFragment.Id(
                id = id ?: missingField(reader, "id")
        )
    }

    /**
     * Only the id pair is written; the caller provides the enclosing object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StructuredBodyFragment.Id) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
