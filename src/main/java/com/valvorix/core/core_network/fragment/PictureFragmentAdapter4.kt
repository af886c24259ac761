/*
 * Reads or writes the single picture key around an object decoded by MainAdapter8. fromJson loops
 * until no known name remains, then refuses a result without a picture; toJson writes the same key
 * back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

/**
 * Wraps a single required picture object, which MainAdapter8 decodes into
 * BestPostsTagsFragment.PictureFragment.
 */
public object PictureFragmentAdapter4 : com.apollographql.apollo.api.Adapter<BestPostsTagsFragment.PictureRefFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("picture")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      BestPostsTagsFragment.PictureRefFragment {
    var picture: BestPostsTagsFragment.PictureFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is not wrapped in nullable(), unlike the tag adapters in this package, so
        // picture is read as a required object.
        0 -> picture = MainAdapter8.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws when the key never appeared, so the constructor gets a non-null picture.
    if (picture == null) {
      com.apollographql.apollo.api.missingField(reader, "picture")
    }

    return BestPostsTagsFragment.PictureRefFragment(
            picture = picture
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: BestPostsTagsFragment.PictureRefFragment
  ) {
    writer.name("picture")
    MainAdapter8.obj().toJson(writer, customScalarAdapters,
        value.picture)
  }
}
