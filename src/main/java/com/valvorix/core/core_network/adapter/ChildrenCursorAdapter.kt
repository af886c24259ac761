/*
 * Writes the variables of CurrentUserDiscussionsQuery as JSON fields: cursor only when the caller
 * supplied it, and childrensCount every time.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

public object ChildrenCursorAdapter {
  public fun toJson(
    writer: JsonWriter,
    `value`: CurrentUserDiscussionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Absent cursor leaves the key out entirely, while Present(null) writes an explicit null;
    // present() unwraps the Optional before the string adapter sees it.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }

    writer.name("childrensCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.childrensCount)
  }
}
