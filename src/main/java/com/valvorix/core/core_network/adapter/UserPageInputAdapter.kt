/*
 * Writes the paging variables taken from CommentsResponse into the request variables JSON: userId
 * as a string, then page and pageSize as integers, in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.CommentsResponse

object UserPageInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: CommentsResponse,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("page")
    // IntAdapter is the non-null integer adapter, so page and pageSize are always written as
    // numbers, never as null.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
