/*
 * Converts TagPersonFullInfoFragment.Picture1, which carries one required "main" string, to and
 * from Apollo JSON. fromJson keeps reading while selectName returns 0, so a repeated "main" keeps
 * the last value. toJson hands off to writeValue, which writes the pair into an object the caller
 * has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object MainContentAdapter : Adapter<TagPersonFullInfoFragment.Picture1> {
    private val FIELD_NAMES: List<String> = listOf("main")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.Picture1 {
        var main: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without "main" no TagPersonFullInfoFragment.Picture1 is built, and missingField is called.
        return TagPersonFullInfoFragment.Picture1(main = main ?: missingField(reader, "main"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonFullInfoFragment.Picture1
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonFullInfoFragment.Picture1
    ) {
        writer.name("main")
        // main is non-null here, so StringAdapter writes a string value and never a JSON null.
        StringAdapter.toJson(writer, customScalarAdapters, value.main);
    }

}
