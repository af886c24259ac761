/*
 * Maps the React entry returned by AddReactionsToContentMutation, whose only field is the required
 * objectID string, to and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.AddReactionsToContentMutation.React

object ObjectIdAdapter : Adapter<React> {

    /**
     * Matching is by exact name, so a key spelled any other way leaves objectID null and triggers
     * missingField below.
     */
    private val RESPONSE_KEYS = listOf("objectID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): React {
        var objectID: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> objectID = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (objectID == null) missingField(reader, "objectID")

        return React(objectID = objectID)
    }

    /**
     * Only objectID is written; the surrounding object's braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: React) {
        writer.name("objectID")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectID)
    }
}
