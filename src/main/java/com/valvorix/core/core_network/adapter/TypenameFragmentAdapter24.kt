/*
 * Converts a CommentsResponse.Author to and from JSON as a __typename string plus the fields of a
 * user fragment, which UserAdapter reads and writes in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CommentsResponse
import com.valvorix.core.core_network.fragment.UserAdapter

object TypenameFragmentAdapter24 : Adapter<CommentsResponse.Author> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentsResponse.Author,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the fragment: UserAdapter adds its own members next to __typename
    // in the object that is already open.
    UserAdapter.toJson(writer, customScalarAdapters, value._UserShortDataFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.Author {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // After the loop has picked out __typename, rewind returns to the start of the object so
    // UserAdapter can read every field again, __typename included. The reader has to support
    // rewinding, as a buffered one does.
    reader.rewind()
    val _UserShortDataFragment = UserAdapter.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return CommentsResponse.Author(
      __typename = __typename,
      _UserShortDataFragment = _UserShortDataFragment
    )
  }
}
