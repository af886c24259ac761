/*
 * Converts the venue of GetMatchHomeTabDataQuery between JSON and Venue, which holds __typename
 * plus a fragment that VenueAdapter parses from the same object. Reading makes two passes over one
 * object, joined by a rewind, and writing puts both parts into one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.VenueAdapter

@Suppress("NAME_SHADOWING")
internal object TypenameFragmentAdapter21 : Adapter<GetMatchHomeTabDataQuery.Venue> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Venue {
      var typename: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, VenueAdapter would start after the last key the loop consumed and
      // would find no fields left to build its fragment from.
      reader.rewind()
      val stadiumFragment = VenueAdapter.fromJson(reader, customScalarAdapters)
      // The typename check comes after the fragment parse, so an error raised by VenueAdapter
      // surfaces before a missing __typename does.
      if (typename == null) {
          missingField(reader, "__typename")
      }

      return GetMatchHomeTabDataQuery.Venue(
        __typename = typename,
        stadiumFragment = stadiumFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Venue) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Venue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own named fields directly after __typename, inside the object the
      // caller opened.
      VenueAdapter.toJson(writer, customScalarAdapters, value.stadiumFragment)
    }
}
