/*
 * Writes a MatchExtraInput into GraphQL request JSON as a single matchId string field. Reading the
 * type back from a response is refused, because it only travels out in requests.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchExtraInput

object MatchExtraInputAdapter : Adapter<MatchExtraInput> {
  /**
   * Throws on every call, so any attempt to parse this type from a response fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchExtraInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchExtraInput,
  ) = writeValue(writer, customScalarAdapters, `value`)

  /**
   * Writes the "matchId" field without object braces, so the caller opens and closes the enclosing
   * object.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchExtraInput,
  ) {
    // The field name has to come before its value; StringAdapter then writes matchId as a JSON
    // string.
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
