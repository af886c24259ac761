/*
 * Reads and writes TemporaryBanUserMutation.UsersMutationsItem, whose one field "temporaryBan" is
 * a required string. fromJson reads fields of an object the caller has already opened, and toJson
 * writes just the key and the string, leaving the braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TemporaryBanUserMutation

object TemporaryBanAdapter : Adapter<TemporaryBanUserMutation.UsersMutationsItem> {
    private val RESPONSE_NAMES = listOf("temporaryBan")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TemporaryBanUserMutation.UsersMutationsItem {
        var temporaryBan: String? = null
        
        // selectName returns 0 for "temporaryBan", and any other result ends the loop; that is how
        // the end of the object's known fields is detected.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> temporaryBan = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing key makes missingField throw with "temporaryBan" instead of returning an item
        // with no value.
        return TemporaryBanUserMutation.UsersMutationsItem(
                temporaryBan = temporaryBan ?: missingField(reader, "temporaryBan")
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TemporaryBanUserMutation.UsersMutationsItem,
    ) {
        writer.name("temporaryBan")
        StringAdapter.toJson(writer, customScalarAdapters, value.temporaryBan)
    }
    
    
}
