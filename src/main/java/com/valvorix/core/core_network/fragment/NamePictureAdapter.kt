package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Both name and picture are required. picture is parsed with obj() without buffering, so its
 * nested adapter reads it in one forward pass.
 */
object NamePictureAdapter : Adapter<PlayerFragment.PlayerNamePicture> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "picture",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerFragment.PlayerNamePicture {
      var name: String? = null
      var picture: PlayerFragment.PlayerPicture? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> picture = PlayerPictureAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run only after the loop ends, so the two keys may appear in either order; a missing
      // one throws through missingField.
      if (name == null) {
        missingField(reader, "name")
      }
      if (picture == null) {
        missingField(reader, "picture")
      }
      return PlayerFragment.PlayerNamePicture(
	        name = name,
	        picture = picture
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerFragment.PlayerNamePicture,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerFragment.PlayerNamePicture,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // The picture name must be written before its object, or the writer has no key for it.
      writer.name("picture")
      PlayerPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
