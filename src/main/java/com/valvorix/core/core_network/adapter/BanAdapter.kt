/*
 * Converts BanUserMutation.Users, an object with one required "ban" string, to and from JSON.
 * fromJson reads the fields of an object the caller has already opened, and toJson writes only the
 * key and its string, so the braces are left to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.BanUserMutation

object BanAdapter : Adapter<BanUserMutation.Users> {
    private val RESPONSE_NAMES = listOf("ban")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BanUserMutation.Users {
        var ban: String? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ban = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A null ban here means the key never appeared, because StringAdapter does not return
        // null. missingField then throws with the name "ban" instead of building a result with no
        // value.
        return BanUserMutation.Users(
        ban = ban ?: missingField(reader, "ban")
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BanUserMutation.Users,
    ) {
        writer.name("ban")
        StringAdapter.toJson(writer, customScalarAdapters, value.ban)
    }
    
    
}
