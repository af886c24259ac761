/*
 * Builds an article tag from one JSON object in two passes. The first pass reads its __typename,
 * and after rewinding, TournamentHeaderFragmentAdapter reads the fragment fields from the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ArticleTagAdapter : Adapter<ArticleFragment.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Tag {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the start of this object; without it the fragment adapter
    // would begin after the fields the loop already consumed.
    reader.rewind()
    val _tagShortFragment = TournamentHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)

    return ArticleFragment.Tag(
      __typename = __typename ?: missingField(reader, "__typename"),
      tagShortFragment = _tagShortFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleFragment.Tag,
  ) {
    // __typename and the fragment's fields go into one flat object, matching the two-pass read.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TournamentHeaderFragmentAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
  }
}
