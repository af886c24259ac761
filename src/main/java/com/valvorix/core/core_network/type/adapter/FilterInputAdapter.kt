/*
 * Writes a NewsFeedInput as the fields of a JSON object, checking each Optional property in turn
 * and emitting only the ones that are Present. Each present value passes through an adapter chain:
 * present() unwraps the Optional, nullable() allows an explicit null, and list() or obj() handle
 * list and nested object shapes. Reading is not supported.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.NewsFeedInput

object FilterInputAdapter : Adapter<NewsFeedInput> {
  /**
   * Always throws, because this adapter only serializes request input.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NewsFeedInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsFeedInput,
  ) {
    // An Absent field is skipped, so no key is written, whereas Present(null) still writes the key
    // followed by a JSON null.
    if (value.status is Optional.Present) {
      writer.name("status")
      DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // The chain is built inside out: list() runs SportIdAdapter on each element, nullable() then
      // permits a null list, and present() unwraps the Optional.
      SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      // obj() wraps the nested tag value in its own JSON object.
      IdsSearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tag)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.isMain is Optional.Present) {
      writer.name("isMain")
      // NullableBooleanAdapter already accepts null, so the boolean fields need only present() and
      // no nullable() call.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
    }
    if (value.isMainInSection is Optional.Present) {
      writer.name("isMainInSection")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
    }
    if (value.isSeoContent is Optional.Present) {
      writer.name("isSeoContent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isSeoContent)
    }
    if (value.isRegularContent is Optional.Present) {
      writer.name("isRegularContent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRegularContent)
    }
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      PaginationModeInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }
    if (value.searchPattern is Optional.Present) {
      writer.name("searchPattern")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchPattern)
    }
  }
}
