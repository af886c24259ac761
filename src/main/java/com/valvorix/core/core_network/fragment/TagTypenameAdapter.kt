/*
 * Bridges ArticleFragment.Reactions and JSON by pairing this adapter's own read of "__typename"
 * with ReactionsFragmentAdapter, which decodes the same object after a rewind. On writing,
 * __typename comes first, and ReactionsFragmentAdapter then adds its fields without opening a new
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the ArticleFragment.Reactions selection: __typename plus the fragment's fields, which share one JSON
 * object.
 */
object TagTypenameAdapter : Adapter<ArticleFragment.Reactions> {
  private val jsonNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Reactions {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object again
    reader.rewind()
    val reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment read, so a failure inside ReactionsFragmentAdapter is
    // reported before a missing __typename. missingField throws, which keeps __typename non-null
    // for the constructor.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ArticleFragment.Reactions(__typename, reactionsFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleFragment.Reactions,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
  }
}
