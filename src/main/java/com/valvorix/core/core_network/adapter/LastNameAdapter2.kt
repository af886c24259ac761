/*
 * Reads and writes SeasonLanguageInput.LastName, an object with one optional lastName field whose
 * value is a nested object handled by DefaultValueFieldAdapter2. obj() opens and closes that
 * nested object, and nullable() lets a JSON null pass through as a Kotlin null in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SeasonLanguageInput

object LastNameAdapter2 : Adapter<SeasonLanguageInput.LastName> {
    private val RESPONSE_NAMES = listOf("lastName")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SeasonLanguageInput.LastName {
        var lastName: SeasonLanguageInput.DefaultValueValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lastName =
                    DefaultValueFieldAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // No missingField check here: an absent lastName and an explicit JSON null both yield
        // LastName(lastName = null).
        return SeasonLanguageInput.LastName(
            lastName = lastName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonLanguageInput.LastName,
    ) {
        // The name is always written, so a null lastName comes out as JSON null rather than being
        // left out.
        writer.name("lastName")
        DefaultValueFieldAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.lastName)
    }
}
