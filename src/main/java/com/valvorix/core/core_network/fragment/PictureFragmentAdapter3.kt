/*
 * Decodes and encodes HolderData.PictureFragmentData, whose single required field, picture, is a
 * nested object handled by PictureImageAdapter through obj(). fromJson reads that key from an
 * object the caller opened and stops at the first selectName result other than 0. writeFragment
 * writes the key followed by the nested object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PictureFragmentAdapter3 : Adapter<HolderData.PictureFragmentData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "picture",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HolderData.PictureFragmentData {
      var picture: HolderData.PictureImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> picture = PictureImageAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When no picture key was seen, missingField throws instead of returning, so the constructor
      // below only ever receives a non-null picture.
      if (picture == null) {
        missingField(reader, "picture")
      }
      return HolderData.PictureFragmentData(
	        picture = picture
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HolderData.PictureFragmentData,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HolderData.PictureFragmentData,
    ) {
      // obj() writes the braces of the nested object. The name has to be written first because,
      // inside an object, JsonWriter expects a name before each value.
      writer.name("picture")
      PictureImageAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
