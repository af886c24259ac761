/*
 * Converts MatchPageType to its raw JSON string and back for Apollo: reading passes the next
 * string to fromRawValue, and writing emits the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPageType

object MatchPageTypeAdapter : Adapter<MatchPageType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageType {
        // nextString is nullable, so !! turns a null result into a NullPointerException before
        // fromRawValue is reached.
        return MatchPageType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageType) {
        writer.value(value.rawValue)
    }
}
