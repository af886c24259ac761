/*
 * Maps BodyParagraphPlatform to and from a JSON string for Apollo: decoding reads one string and
 * hands it to fromRawValue, encoding writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphPlatform

object BodyParagraphPlatformAdapter : Adapter<BodyParagraphPlatform> {

    /**
     * A JSON null here fails on the !! with NullPointerException before fromRawValue runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyParagraphPlatform =
        BodyParagraphPlatform.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyParagraphPlatform) {
        writer.value(value.rawValue)
    }
}
