/*
 * Converts the uploadByFile result of UploadAvatarMutation between JSON and UploadByFile, whose
 * only field, uploadURL, is required but untyped. fromJson reads it with AnyAdapter and rejects
 * input that lacks it; toJson writes it back through writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.UploadAvatarMutation

@Suppress("NAME_SHADOWING")
internal object UploadUrlAdapter : Adapter<UploadAvatarMutation.UploadByFile> {
    private val fieldNames = listOf("uploadURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.UploadByFile {
      var uploadURL: Any? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // AnyAdapter accepts any JSON value, so a string, number, map or list is stored in
          // uploadURL as read, with no type check.
          0 -> uploadURL = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves uploadURL null, and missingField then stops parsing, naming the
      // field.
      if (uploadURL == null) {
          missingField(reader, "uploadURL")
      }

      return UploadAvatarMutation.UploadByFile(
        uploadURL = uploadURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UploadByFile) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UploadByFile) {
      writer.name("uploadURL")
      // AnyAdapter writes the value back as whatever JSON kind it holds.
      AnyAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
    }
}
