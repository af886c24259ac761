/*
 * Serializes the variables of GetPageShareUrlQuery into the writer's current object as pageType,
 * language and extra, each through its own type adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPageShareUrlQuery
import com.valvorix.core.core_network.type.adapter.ExtraInputsAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.PageTypeAdapter

public object PageRequestAdapter {
  public fun writeTo(
    writer: JsonWriter,
    `value`: GetPageShareUrlQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pageType")
    PageTypeAdapter.toJson(writer, customScalarAdapters, `value`.pageType)
    writer.name("language")
    LanguageAdapter.toJson(writer, customScalarAdapters, `value`.language)
    writer.name("extra")
    // extra is wrapped in obj(), which opens and closes a nested JSON object around the fields
    // ExtraInputsAdapter writes.
    ExtraInputsAdapter.obj().toJson(writer, customScalarAdapters, `value`.extra)
  }
}
