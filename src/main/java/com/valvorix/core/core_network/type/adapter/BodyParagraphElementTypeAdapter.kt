/*
 * Converts BodyParagraphElementType values to and from their JSON string form for Apollo GraphQL,
 * reading through fromRawValue and writing rawValue, so whatever toJson writes is what fromJson
 * expects back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphElementType

object BodyParagraphElementTypeAdapter : Adapter<BodyParagraphElementType> {

    /**
     * Reads one string token; the !! throws NullPointerException if the reader yields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyParagraphElementType =
        BodyParagraphElementType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyParagraphElementType) {
        writer.value(value.rawValue)
    }
}
