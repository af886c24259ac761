/*
 * Reads and writes ChatMessageFragment.User, a flat object of id, name, an optional avatar object
 * and an optional subscription flag. fromJson fills local variables in whatever order the keys
 * arrive and builds the user once the object ends. toJson writes all four keys in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ChatMessageUserAdapter : Adapter<ChatMessageFragment.User> {
  private val RESPONSE_NAMES = listOf(
      "id",
      "name",
      "avatar",
      "hasActiveSubscription"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.User {
    var userId: String? = null
    var name: String? = null
    var avatar: ChatMessageFragment.Avatar? = null
    var hasActiveSubscription: Boolean? = null
    while(true) {
      // selectName gives the index of the key in RESPONSE_NAMES and -1 once the object has no more
      // keys, which breaks the loop. A repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // avatar may be JSON null. obj() wraps UrlAdapter6 so the nested object is opened and
        // closed around its read.
        2 -> avatar = UrlAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and name are required. For {"id":"u1"} missingField throws for name, while
    // {"id":"u1","name":"Ann"} yields a user with null avatar and null hasActiveSubscription.
    return ChatMessageFragment.User(
      id = userId ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      avatar = avatar,
      hasActiveSubscription = hasActiveSubscription
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatMessageFragment.User,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatar")
    UrlAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("hasActiveSubscription")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
  }
}
