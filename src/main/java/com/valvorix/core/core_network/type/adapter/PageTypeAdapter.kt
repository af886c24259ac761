/*
 * Converts PageType to and from its string form for Apollo, writing rawValue on output and
 * decoding through safeValueOf on input.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.PageType

object PageTypeAdapter : Adapter<PageType> {

    /**
     * Unlike the sibling enum adapters this reads through safeValueOf, not fromRawValue; the !!
     * still rejects a null token.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
        PageType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
        writer.value(value.rawValue)
    }
}
