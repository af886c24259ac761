/*
 * Reads and writes the AdminMutations level of the DeleteUserCommentMutation response. Its only
 * key is commentsMutations, and that nested object goes to DeleteAdapter2, with obj() handling the
 * object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteUserCommentMutation

internal object CommentsMutationsAdapter3 : Adapter<DeleteUserCommentMutation.AdminMutations> {
  private val FIELD_NAMES: List<String> = listOf("commentsMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserCommentMutation.AdminMutations {
    var commentsMutations: DeleteUserCommentMutation.CommentsMutations? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // selectName returns 0 only for commentsMutations, and the loop ends on any other result.
        // A response without the key therefore leaves the variable null.
        0 -> commentsMutations = DeleteAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null here throws through missingField, so the required field never becomes a null
    // property.
    return DeleteUserCommentMutation.AdminMutations(
      commentsMutations = commentsMutations ?: missingField(reader, "commentsMutations")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.AdminMutations) {
    writer.name("commentsMutations")
    DeleteAdapter2.obj().toJson(writer, customScalarAdapters, value.commentsMutations)
  }
}
