/*
 * Builds a comment's user by reading __typename, then re-reading the same object with UserAdapter
 * into userShortDataFragment. toJson writes __typename followed by that fragment's fields in the
 * same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CommentAuthorAdapter : Adapter<ParentCommentFragment.User> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentCommentFragment.User {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // After the loop the reader has passed the fields. rewind returns to the start of this object
    // so UserAdapter sees all of them, and this runs for every type name.
    reader.rewind()
    val _userShortDataFragment = UserAdapter.fromJson(reader, customScalarAdapters)

    // __typename is checked only after UserAdapter has run, so an object without it fails here
    // even if the fragment parsed.
    return ParentCommentFragment.User(
      __typename = __typename ?: missingField(reader, "__typename"),
      userShortDataFragment = _userShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParentCommentFragment.User,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UserAdapter.toJson(writer, customScalarAdapters, value.userShortDataFragment)
  }
}
