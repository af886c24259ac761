/*
 * Writes the ComplaintMutation variables in a fixed order: id, objectClass, the optional
 * parentObjectId and parentObjectClass, then reason. An Optional that is Absent leaves its key out
 * entirely, while Present(null) sends an explicit JSON null through the nullable adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter
import com.apollographql.apollo.api.NullableStringAdapter

internal object ReportInputAdapter {
  fun write(
    writer: JsonWriter,
    value: ComplaintMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("objectClass")
    // objectClass uses ObjectClassAdapter directly, without nullable(), because this field is
    // non-null, unlike parentObjectClass below.
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)

    // Optional fields are only written when a value was set
    if (value.parentObjectId is Optional.Present) {
      writer.name("parentObjectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parentObjectId
      )
    }

    if (value.parentObjectClass is Optional.Present) {
      writer.name("parentObjectClass")
      ObjectClassAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.parentObjectClass
      )
    }

    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
