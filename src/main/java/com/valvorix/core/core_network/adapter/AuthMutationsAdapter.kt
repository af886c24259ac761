/*
 * Converts the Data of DeleteAccountMutation to and from JSON through Apollo's Adapter interface.
 * It holds a single nullable authMutations object whose contents DeleteMutationAdapter handles.
 * toJson writes only the field name and its value, so the caller must already have opened the
 * enclosing JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteAccountMutation

object AuthMutationsAdapter : Adapter<DeleteAccountMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "authMutations",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteAccountMutation.Data,
  ) {
    writer.name("authMutations")
    DeleteMutationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
    var authMutations: DeleteAccountMutation.AuthMutations? = null
    // Reads names until selectName gives something other than 0. An absent or null authMutations
    // field leaves the result null rather than failing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authMutations = DeleteMutationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DeleteAccountMutation.Data(
      authMutations = authMutations
    )
  }
}
