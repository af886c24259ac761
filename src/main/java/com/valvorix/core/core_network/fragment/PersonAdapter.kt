/*
 * Converts a nationality object between JSON and TagPersonFullInfoFragment.Nationality: a required
 * name string and a required picture object parsed by MainContentAdapter. fromJson accepts the
 * fields in any order and fails if either is absent, while toJson writes name, then picture.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PersonAdapter : Adapter<TagPersonFullInfoFragment.Nationality> {

    private val fieldNames = listOf(
        "name",
        "picture"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonFullInfoFragment.Nationality {
        var name: String? = null
        var picture: TagPersonFullInfoFragment.Picture1? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() steps into the picture object around MainContentAdapter; it has no
                // nullable() wrapper, so picture must be a JSON object.
                1 -> picture = MainContentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks run in this order, so when both fields are absent the error names name.
        if (name == null) {
            missingField(reader, "name")
        }
        if (picture == null) {
            missingField(reader, "picture")
        }

        return TagPersonFullInfoFragment.Nationality(
            name = name,
            picture = picture
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonFullInfoFragment.Nationality
    ) {
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        writer.name("picture")
        // Written as a nested object, matching what fromJson expects to read.
        MainContentAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.picture
        )
    }
}
