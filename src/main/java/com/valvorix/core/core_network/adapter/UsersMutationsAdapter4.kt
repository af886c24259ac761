/*
 * Reads and writes the top-level data of EditProfileMutation, whose single optional field,
 * usersMutations, is handled by UpdateProfileAdapter through obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.EditProfileMutation

object UsersMutationsAdapter4 : Adapter<EditProfileMutation.Data> {
  private val RESPONSE_NAMES = listOf<String>("usersMutations")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.Data {
    var usersMutations: EditProfileMutation.UsersMutations? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both a JSON null and a missing usersMutations key leave the value null, and no error is
        // raised.
        0 -> usersMutations = UpdateProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Data accepts a null usersMutations, so a response without it still yields a result.
    return EditProfileMutation.Data(
        usersMutations = usersMutations
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EditProfileMutation.Data,
  ) {
    writer.name("usersMutations")
    // A null value is written as usersMutations: null rather than leaving the key out.
    UpdateProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
  }
}
