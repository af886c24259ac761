/*
 * Converts AuthorShortInfoFragment.User to and from JSON. "id" and "name" are required strings,
 * and "hasActiveSubscription" is an optional boolean. fromJson collects the keys in any order, and
 * toJson always writes all three in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameSubscriptionAdapter : Adapter<AuthorShortInfoFragment.User> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "id",
    "name",
    "hasActiveSubscription"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorShortInfoFragment.User {
    var id: String? = null
    var name: String? = null
    var hasActiveSubscription: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter accepts JSON null, so this local stays null both when the key is
        // absent and when its value is null.
        2 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only id and name go through missingField; hasActiveSubscription is passed on as read, so a
    // missing flag is not an error.
    return AuthorShortInfoFragment.User(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      hasActiveSubscription = hasActiveSubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthorShortInfoFragment.User
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("hasActiveSubscription")
    // A null flag is written as an explicit JSON null instead of leaving the key out, so the key
    // always appears in the output.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
  }
}
