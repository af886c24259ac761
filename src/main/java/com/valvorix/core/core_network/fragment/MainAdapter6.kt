/*
 * Converts the single-field picture object of TagPersonFullInfoFragment between JSON and its
 * Picture class, where a string under "main" is required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object MainAdapter6 : Adapter<TagPersonFullInfoFragment.Picture> {
    private val FIELD_NAMES: List<String> = listOf("main")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonFullInfoFragment.Picture {
        var main: String? = null
        // The loop keeps reading while the next listed name is "main", so a repeated key keeps the
        // last value. Any other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            main = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // For {"main":"a.png"} this gives Picture(main="a.png"). For {}, main stays null and
        // missingField throws.
        return TagPersonFullInfoFragment.Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    /**
     * No object is opened here, so the pair lands in whatever object the writer is already inside.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
