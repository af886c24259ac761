/*
 * Converts the author object of PlayerFragment to and from JSON: a required name string plus a
 * required picture object delegated to PictureFragmentAdapter. fromJson fills both slots from
 * whatever fields arrive and throws through missingField if either is absent. toJson writes them
 * in the same order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NamePictureAdapter2 : Adapter<PlayerFragment.AuthorFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment.AuthorFragment {
        var name: String? = null
        var picture: PlayerFragment.PictureFragment? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A later duplicate picture field replaces the earlier parsed value rather than
                // failing.
                1 -> picture = PictureFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PlayerFragment.AuthorFragment(
                name = name ?: missingField(reader, "name"),
                picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlayerFragment.AuthorFragment
    ) {
        // The writer must already be inside an open object, since this writes only names and
        // values.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        PictureFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "picture")
}
