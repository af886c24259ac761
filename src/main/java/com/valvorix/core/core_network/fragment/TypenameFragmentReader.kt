/*
 * Converts ChatMessageFragment to and from JSON. Six of its seven fields are required and are
 * checked with missingField once the object has been scanned; only parentMessage may be absent or
 * null. user and parentMessage are nested objects handled by ChatMessageUserAdapter and
 * CommentFragmentAdapter3. toJson writes every key in RESPONSE_NAMES order, including
 * parentMessage even when it is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TypenameFragmentReader : Adapter<ChatMessageFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "text", "createdAt", "isDeleted", "isRead", "user", "parentMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment {
    var _id: String? = null
    var _text: String? = null
    // createdAt is read with AnyAdapter, so it holds whatever JSON value arrives, for example a
    // String when the JSON value is a string, and it is written back in that same form.
    var _createdAt: Any? = null
    var _isDeleted: Boolean? = null
    var _isRead: Boolean? = null
    var _user: ChatMessageFragment.User? = null
    var _parentMessage: ChatMessageFragment.ParentMessage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        // The Elvis checks below fire only on null, so a received false for isDeleted or isRead is
        // kept rather than treated as missing.
        3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _user = ChatMessageUserAdapter.obj().fromJson(reader, customScalarAdapters)
        // nullable() turns an explicit JSON null into a null parentMessage, the same result as
        // leaving the key out.
        6 -> _parentMessage = CommentFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChatMessageFragment(
      id = _id ?: missingField(reader, "id"),
      text = _text ?: missingField(reader, "text"),
      createdAt = _createdAt ?: missingField(reader, "createdAt"),
      isDeleted = _isDeleted ?: missingField(reader, "isDeleted"),
      isRead = _isRead ?: missingField(reader, "isRead"),
      user = _user ?: missingField(reader, "user"),
      parentMessage = _parentMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatMessageFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("isDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    writer.name("isRead")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
    writer.name("user")
    // obj() wraps ChatMessageUserAdapter's keys in their own nested object under the user name.
    ChatMessageUserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    writer.name("parentMessage")
    CommentFragmentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.parentMessage)
  }
}
