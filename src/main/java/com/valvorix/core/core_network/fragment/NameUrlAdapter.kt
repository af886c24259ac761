/*
 * Converts a JSON object's name and url fields to a NewsContentFragment.Source and back. Reading
 * loops over keys until none are left, so a repeated key keeps the last value seen. Writing always
 * emits both keys in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameUrlAdapter : Adapter<NewsContentFragment.Source> {
  private val KEYS = listOf("name","url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Source {
    var name: String? = null
    var url: Any? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // url accepts any JSON value, including null, so it is never treated as missing.
        1 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name throws through missingField; for example, {"url":null} fails.
    return NewsContentFragment.Source(name ?: missingField(reader, "name"), url)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsContentFragment.Source)
  {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("url")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
