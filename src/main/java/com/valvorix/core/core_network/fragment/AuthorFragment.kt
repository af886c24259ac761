/*
 * Converts between JSON and ArticleFragment.Author, whose object carries a __typename plus fields
 * that UserFragmentAdapter handles. fromJson scans the object once for __typename, rewinds, and
 * hands the whole object to UserFragmentAdapter. toJson writes __typename and then lets
 * UserFragmentAdapter add its fields to the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthorFragment : Adapter<ArticleFragment.Author> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Author {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    val author = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after UserFragmentAdapter has read. An object without
    // __typename is therefore still parsed by the fragment before missingField throws.
    return ArticleFragment.Author(
      __typename = typename ?: missingField(reader, "__typename"),
      author = author
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArticleFragment.Author,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserFragmentAdapter.toJson(writer, customScalarAdapters, value.author)
  }
}
