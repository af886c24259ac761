/*
 * Reads and writes BestPostsTagsFragment.NamePicture, which is a required name string plus a
 * required picture object. The picture goes through MainAdapter8, wrapped by obj(), which opens
 * and closes the nested object around it. The name and picture keys themselves sit in an object
 * the caller has opened. Both fields must be present after the loop, or missingField stops
 * decoding.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NamePictureAdapter : Adapter<BestPostsTagsFragment.NamePicture> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "picture",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BestPostsTagsFragment.NamePicture {
      var name: String? = null
      var picture: BestPostsTagsFragment.PictureFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // picture has no nullable() wrapper, so its field type is non-null and both directions
          // expect an object here.
          1 -> picture = MainAdapter8.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      // This check runs second, so when both fields are absent the error names name, not picture.
      if (picture == null) {
        missingField(reader, "picture")
      }
      return BestPostsTagsFragment.NamePicture(
	        name = name,
	        picture = picture
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BestPostsTagsFragment.NamePicture,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BestPostsTagsFragment.NamePicture,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("picture")
      MainAdapter8.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
