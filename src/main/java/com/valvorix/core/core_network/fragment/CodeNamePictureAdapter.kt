/*
 * Converts a country object between JSON and CountryFragment, with code, name and a nested picture
 * object parsed by MainAdapter9. All three fields are required: fromJson collects them in any
 * order, then fails through missingField for the first one absent. toJson writes them back as
 * code, name, picture.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CodeNamePictureAdapter : Adapter<CountryFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryFragment {
        var code: String? = null
        var name: String? = null
        var picture: CountryFragment.Picture? = null

        loop@ while(true) {
            // The index refers to RESPONSE_NAMES, so inserting a name into that list means
            // shifting these branch numbers to match.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> picture = MainAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CountryFragment(
                code = code ?: missingField(reader, "code"),
                name = name ?: missingField(reader, "name"),
                picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CountryFragment
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        MainAdapter9.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES: List<String> = listOf("code", "name", "picture")
}
