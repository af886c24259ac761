/*
 * Writes the variables of GetBlogInfoQuery as a single string field, id, through StringAdapter.
 * withDefaultValues is not consulted, and the enclosing JSON object must already be open on the
 * writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetBlogInfoQuery

object IdVariableAdapter {
  fun write(
    writer: JsonWriter,
    `value`: GetBlogInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
