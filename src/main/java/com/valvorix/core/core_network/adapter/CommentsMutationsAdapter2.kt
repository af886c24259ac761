/*
 * Maps the response data of DeleteCommentMutation to DeleteCommentMutation.Data and back, with
 * DeleteAdapter handling the nested commentsMutations object. Reading stops when selectName
 * reports the end of the object, and writing puts the one field into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.DeleteCommentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CommentsMutationsAdapter2 : Adapter<DeleteCommentMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "commentsMutations"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCommentMutation.Data {
    var commentsMutations: DeleteCommentMutation.CommentsMutations? = null
    while (true) {
      // selectName skips names that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which the else branch turns into a loop exit.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentsMutations = DeleteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteCommentMutation.Data(
      commentsMutations = commentsMutations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCommentMutation.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCommentMutation.Data
  ) {
    writer.name("commentsMutations")
    DeleteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
  }
}
