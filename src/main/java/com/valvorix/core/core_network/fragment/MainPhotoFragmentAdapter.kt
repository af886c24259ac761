/*
 * Converts the LogoValue part of MainPhotoFragment, an object with one required "webp" member, to
 * and from JSON.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader

object MainPhotoFragmentAdapter: com.apollographql.apollo.api.Adapter<MainPhotoFragment.LogoValue> {
    private val FIELD_NAMES = listOf(
        "webp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): MainPhotoFragment.LogoValue {
        var webp: Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // AnyAdapter reads the member as an untyped JSON value, so a string, a number, an
                // object or a list all decode here.
                0 -> webp = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "webp" raises an error through missingField instead of producing a LogoValue
        // with no image.
        if (webp == null) {
            com.apollographql.apollo.api.missingField(reader, "webp")
        }
        return MainPhotoFragment.LogoValue(
            webp = webp
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: MainPhotoFragment.LogoValue) {
        writer.name("webp")
        com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
