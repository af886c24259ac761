/*
 * Reads a structured body by first taking its __typename and then parsing the same JSON object a
 * second time with DefaultValueAdapter2 to fill the fragment. Writing puts __typename and the
 * fragment's output into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter3 : Adapter<ArticleFragment.StructuredBody> {
  private val KEYS = listOf("__typename")

  override
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.StructuredBody {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, starting over
    reader.rewind()
    var fragment0 = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment is parsed, so an error raised inside
    // DefaultValueAdapter2 surfaces before a missing typename does.
    return ArticleFragment.StructuredBody(__typename ?: missingField(reader, "__typename"), fragment0)
  }

  override
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArticleFragment.StructuredBody)
  {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is opened here, so the fragment's output lands beside __typename in the object
    // the caller began.
    DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.localizedSBFragment)
  }
}
