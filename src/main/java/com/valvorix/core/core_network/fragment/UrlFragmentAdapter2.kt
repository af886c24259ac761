/*
 * Maps PlayersStatFragment.Logo to and from an object with one required field, url, whose value
 * can be any JSON type. AnyAdapter reads that value and writes it back unchanged in kind. toJson
 * writes the single pair inside an object begun by the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlFragmentAdapter2 : Adapter<PlayersStatFragment.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Logo {
        var url: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter turns the JSON value into a plain Kotlin value, for example a string,
                // a number, a map or a list, so url is not limited to strings.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both an absent url and an explicit JSON null leave url null, and either case makes
        // missingField throw.
        return PlayersStatFragment.Logo(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayersStatFragment.Logo
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
