/*
 * Reads BracketMatchFragment.Home by taking __typename from the object and then re-reading the
 * same object with IdNameTagLogoAdapter. The re-read result is stored as pairTeamFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedFragmentAdapter2 : Adapter<BracketMatchFragment.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketMatchFragment.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every other name is skipped here, and the loop ends only when selectName reports that
          // no names remain.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The name loop leaves the reader at the end of the object, so rewind is needed before
      // IdNameTagLogoAdapter can read the object's fields.
      reader.rewind()
      val pairTeamFragment_IdNameTagLogo = IdNameTagLogoAdapter.fromJson(reader, customScalarAdapters)
      return BracketMatchFragment.Home(
        __typename = __typename ?: missingField(reader, "__typename"),pairTeamFragment = pairTeamFragment_IdNameTagLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BracketMatchFragment.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written flat after __typename, matching how fromJson reads both from one
      // object.
      IdNameTagLogoAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
    }
}
