/*
 * Converts UploadAvatarMutation.PicturesMutations, which has one required field, uploadByFile. In
 * both directions, UploadUrlAdapter handles the nested object under that key, and obj() manages
 * its braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object UploadByFileAdapter : Adapter<UploadAvatarMutation.PicturesMutations> {
  private val RESPONSE_NAMES = listOf<String>("uploadByFile")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.PicturesMutations {
    var uploadByFile: UploadAvatarMutation.UploadByFile? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated uploadByFile key replaces the earlier parsed object. The loop stops when
        // selectName reports no further name from RESPONSE_NAMES.
        0 -> uploadByFile = UploadUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response never contained uploadByFile, missingField raises an error naming it, so no
    // PicturesMutations is built with that part absent.
    return UploadAvatarMutation.PicturesMutations(
        uploadByFile = uploadByFile ?: missingField(reader, "uploadByFile")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadAvatarMutation.PicturesMutations,
  ) {
    writer.name("uploadByFile")
    UploadUrlAdapter.obj().toJson(writer, customScalarAdapters, value.uploadByFile)
  }
}
