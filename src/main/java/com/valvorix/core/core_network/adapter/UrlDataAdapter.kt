/*
 * Reads and writes the Logo object of GetTagPersonHeaderDataByIdQuery. Its required url field has
 * no fixed type and is passed through AnyAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object UrlDataAdapter : com.apollographql.apollo.api.Adapter<GetTagPersonHeaderDataByIdQuery.Logo> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Logo {
    // Typed Any? because AnyAdapter can return any JSON value, such as a string, number, map or
    // list, not only a string.
    var url: kotlin.Any? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A url name never found leaves null here, and missingField then fails the read.
    return GetTagPersonHeaderDataByIdQuery.Logo(
      url = url ?: com.apollographql.apollo.api.missingField(reader, "url")
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: GetTagPersonHeaderDataByIdQuery.Logo) {
    writer.name("url")
    // AnyAdapter writes the value in whatever JSON shape it holds, so a url read as a map is
    // written back as an object.
    com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  private val RESPONSE_NAMES: List<String> = listOf("url")
}
