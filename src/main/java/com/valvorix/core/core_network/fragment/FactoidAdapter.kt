/*
 * Converts a Factoid to and from JSON using three required keys: "type", "text" and "logo".
 * fromJson accepts the keys in any order and keeps each one in a nullable local until the object
 * has no more known names. It then fails if any of the three is absent. toJson writes the same
 * keys in a fixed order, using the same delegate adapters as fromJson.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatBettingFactoidType
import com.valvorix.core.core_network.type.adapter.StatBettingFactoidTypeAdapter

/**
 * Keeps no state between calls, so this single instance serves every read and write.
 */
object FactoidAdapter : Adapter<Factoid> {
  /**
   * selectName returns a key's position in this list, so the order here must match branches 0, 1
   * and 2 in fromJson.
   */
  private val RESPONSE_KEYS: List<String> = listOf(
    "type",
    "text",
    "logo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Factoid {
    var type: StatBettingFactoidType? = null
    var text: String? = null
    var logo: FactoidLogo? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> type = StatBettingFactoidTypeAdapter.fromJson(reader,
            customScalarAdapters = customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps LogoAdapter as a nested-object adapter with buffering on, and toJson
        // uses the same wrapper so both directions handle the nested object alike.
        2 -> logo = LogoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A key that never appeared leaves its local null, and missingField then reports that key by
    // name instead of building a partial Factoid.
    return Factoid(
      type = type ?: missingField(reader, "type"),
      text = text ?: missingField(reader, "text"),
      logo = logo ?: missingField(reader, "logo")
    )
  }

  /**
   * Emits only names and values, so the caller must already have opened the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Factoid
  ) {
    writer.name("type")
    StatBettingFactoidTypeAdapter.toJson(writer, customScalarAdapters = customScalarAdapters,
        value = value.type)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("logo")
    LogoAdapter.obj(true).toJson(writer, customScalarAdapters, value.logo)
  }
}
