/*
 * Maps a JSON object with one required string field, main, to and from DefaultTitle, whose
 * property is named defaultValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DefaultTitleAdapter : Adapter<DefaultTitleFragment.DefaultTitle> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "main",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultTitleFragment.DefaultTitle {
        var defaultValue: String? = null

        // Any field other than main is not stored, and the loop ends when selectName finds no more
        // listed names.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        defaultValue ?: missingField(reader, "main")

        return DefaultTitleFragment.DefaultTitle(
            defaultValue = defaultValue
        )
    }

    /**
     * Writes only the name and value, leaving the opening and closing of the surrounding JSON
     * object to the caller, as the other adapters here do.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultTitleFragment.DefaultTitle
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
