/*
 * Reads and writes AuthorOwner.Logo as a JSON object with one required string field, main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LogoAdapter4 : Adapter<AuthorOwner.Logo> {

    private val mainFieldNames = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorOwner.Logo {
        var main: String? = null
        while (true) {
            // Each pass takes the next matching name, and if main appears twice the later value
            // wins because the variable is overwritten.
            when (reader.selectName(mainFieldNames)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuthorOwner.Logo(
            main = main ?: missingField(reader, "main")
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller has to open and close the
     * surrounding object, as obj() does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorOwner.Logo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
