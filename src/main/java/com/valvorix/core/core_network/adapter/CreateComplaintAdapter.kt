/*
 * Reads and writes the ComplaintsMutations object of ComplaintMutation, whose one required field,
 * createComplaint, is parsed by ComplaintStatusAdapter. Unlike a nullable field, a missing key
 * here fails the whole parse instead of producing null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.ComplaintMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ComplaintMutation.ComplaintsMutations
import com.valvorix.core.core_network.ComplaintMutation.CreateComplaint

public object CreateComplaintAdapter : Adapter<ComplaintsMutations> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createComplaint"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplaintsMutations {
    var createComplaint: ComplaintMutation.CreateComplaint? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper, so the value is expected to be a JSON object and never
        // null.
        0 -> createComplaint =
            ComplaintStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop ended without seeing createComplaint, for example on input {}, missingField
    // throws with the reader's path instead of returning a partial object.
    return ComplaintsMutations(
      createComplaint = createComplaint ?: missingField(reader, "createComplaint")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplaintsMutations
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplaintsMutations
  ) {
    writer.name("createComplaint")
    ComplaintStatusAdapter.obj().toJson(writer, customScalarAdapters, value.createComplaint)
  }
}
