/*
 * Converts the Main object of MainPhotoFragment between JSON and Kotlin for Apollo. fromJson reads
 * only the "main" string key, and toJson writes it back as one name/value pair.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainAdapter10 : Adapter<MainPhotoFragment.Main> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainPhotoFragment.Main {
        var main: String? = null

        // Each pass asks selectName for the next key. Index 0 reads the string; any other result
        // ends the loop, so a repeated "main" key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent key goes to missingField, which raises an error, instead of building Main with
        // null.
        if (main == null) {
            missingField(reader, "main")
        }
        return MainPhotoFragment.Main(
            main
        )
    }

    /**
     * Writes only the field and no braces, so the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainPhotoFragment.Main) {
        writer.name("main");
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
