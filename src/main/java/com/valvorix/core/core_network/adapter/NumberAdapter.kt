/*
 * Converts GetMatchHeaderQuery's tournament round between JSON and TournamentRound, which holds
 * one required integer. For {"number": 3} the loop reads index 0, stores 3 and returns
 * TournamentRound(number = 3). For {} the loop ends at once and missingField reports number.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery

@Suppress("NAME_SHADOWING")
internal object NumberAdapter : Adapter<GetMatchHeaderQuery.TournamentRound> {
    private val fieldNames = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.TournamentRound {
      var number: Int? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // IntAdapter reads the value as a JSON integer; if the key appears twice, the later
          // value overwrites the earlier one.
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (number == null) {
          missingField(reader, "number")
      }

      return GetMatchHeaderQuery.TournamentRound(
        number = number
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.TournamentRound) {
      writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the name and the value, so the caller must already have opened the enclosing
     * object.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.TournamentRound) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
