/*
 * Reads and writes a PictureFragment whose single required field, picture, is a nested JSON
 * object. PictureAdapter.obj() converts that object to a DefaultTitle on read and back on write.
 * The outer adapter only picks out the name and leaves the inner fields to PictureAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PictureFragmentAdapter2 : Adapter<PictureFragment> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureFragment {
        var picture: DefaultTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> picture = PictureAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A picture key that never appeared leaves picture null, so missingField throws rather
        // than building a PictureFragment without it.
        return PictureFragment(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PictureFragment
    ) {
        writer.name("picture")
        // The same PictureAdapter.obj() wrapper as in fromJson keeps write and read symmetric, so
        // a value written here reads back through fromJson.
        PictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
