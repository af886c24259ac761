/*
 * Reads and writes the PictureWrapper of PictureFragment, whose required "picture" key holds a
 * nested object that MainFieldAdapter decodes into a MainValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PictureFragment

object PictureWrapperAdapter : Adapter<PictureFragment.PictureWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureFragment.PictureWrapper {
        var picture: PictureFragment.MainValue? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() wraps MainFieldAdapter so the nested object is opened and closed around
                // its read. No nullable() is applied, so "picture" needs an object value.
                0 -> picture = MainFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "picture" never appeared, missingField throws and names it. For {"picture":{...}} the
        // wrapper holds whatever MainFieldAdapter produced.
        return PictureFragment.PictureWrapper(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    /**
     * Mirrors fromJson, using the same single key and the same nested adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PictureFragment.PictureWrapper) {
        writer.name("picture")
        MainFieldAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val FIELD_NAMES = listOf("picture")
}
