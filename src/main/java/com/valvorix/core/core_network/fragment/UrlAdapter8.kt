/*
 * Converts a UserShortDataFragment.Avatar to and from a JSON object with one key, url, whose value
 * is read and written through AnyAdapter. The value is kept as whatever JSON value arrives, not
 * forced into a string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING")
object UrlAdapter8 : Adapter<UserShortDataFragment.Avatar> {
    private val RESPONSE_NAMES =
        listOf(
            "url",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserShortDataFragment.Avatar {
        // Typed Any? because AnyAdapter can return maps and lists as well as scalar values.
        var _url: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // url is required: if the key never appeared, _url stays null and missingField throws.
        return UserShortDataFragment.Avatar(
            url = _url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserShortDataFragment.Avatar,
    ) {
        writer.name("url")
        AnyAdapter.toJson(
            writer, customScalarAdapters, value.url,
        )
    }
}
