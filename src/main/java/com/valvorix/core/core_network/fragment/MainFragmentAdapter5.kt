/*
 * Converts the {"main": ...} object to MainValueFragment.PictureImage and back, with main read and
 * written as a required plain string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainFragmentAdapter5 : Adapter<MainValueFragment.PictureImage> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainValueFragment.PictureImage {
        var main: String? = null
        // Each match of index 0 simply reassigns main, so the last value read for that name is the
        // one kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails the parse when main is absent, for example on {}, so no PictureImage is built
        // without a main value.
        main ?: missingField(reader, "main")
        return MainValueFragment.PictureImage(
            main = main
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MainValueFragment.PictureImage
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
