/*
 * Decodes CommentsResponse.CommentPost. It always reads __typename, and only when that type name
 * matches Post does it rewind and read the id/title data through IdTitleAdapter3. Writing emits
 * __typename and appends the id/title fields only when they are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.CommentsResponse

object PostTypenameAdapter : com.apollographql.apollo.api.Adapter<CommentsResponse.CommentPost> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.CommentsResponse.CommentPost {
    var __typename: String?  = null
    var idTitleData: com.valvorix.core.core_network.CommentsResponse.IdTitleData?  = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader,
                customScalarAdapters) 
        else -> break
      }
    }
    // When the key is absent, check throws IllegalStateException with this message instead of
    // calling missingField.
    check(__typename != null) { "__typename was not found" }

    // The id/title fields are read only for Post objects
    if (possibleTypes("Post").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The type test also takes falseVariables and the deferred fragment identifiers. For a
      // __typename such as "Comment" the test fails and idTitleData stays null. On a match, the
      // rewind restarts at the beginning of the object so IdTitleAdapter3 sees every field.
      reader.rewind()
      idTitleData = IdTitleAdapter3.fromJson(reader, customScalarAdapters)
    }
    // idTitleData is null for any type that is not a Post, so readers of CommentPost must handle
    // null.
    return com.valvorix.core.core_network.CommentsResponse.CommentPost(__typename = __typename,
        idTitleData = idTitleData)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.CommentsResponse.CommentPost
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This check mirrors fromJson: a value without id/title data writes only __typename.
    if (value.idTitleData != null)  { 
      IdTitleAdapter3.toJson(writer, customScalarAdapters, value.idTitleData)
    }
  }
}
