/*
 * Converts UploadAvatarMutation.Data to and from JSON. Its one field, picturesMutations, is
 * optional and is delegated to UploadByFileAdapter inside object and null-accepting wrappers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object PicturesMutationsAdapter : com.apollographql.apollo.api.Adapter<UploadAvatarMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("picturesMutations")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.UploadAvatarMutation.Data {
    var picturesMutations:
        com.valvorix.core.core_network.UploadAvatarMutation.PicturesMutations?  = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null here, and obj() handles the braces of the nested object
        // for UploadByFileAdapter.
        0 -> picturesMutations =
            UploadByFileAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    // There is no missingField check. picturesMutations stays null whether the key is absent or
    // holds null, and a Data is still returned.
    return com.valvorix.core.core_network.UploadAvatarMutation.Data(picturesMutations =
        picturesMutations)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.UploadAvatarMutation.Data
  ) {
    writer.name("picturesMutations")
    // A null picturesMutations is written as JSON null, because the name is written first in every
    // case.
    UploadByFileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picturesMutations)
  }
}
