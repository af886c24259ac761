/*
 * Builds StandingLineWithHomeFragment from one JSON object that carries both its own keys and
 * those of a merged standing fragment. fromJson reads __typename and lastHomeMatches, then rewinds
 * and hands the same object to StandingAdapter for the merged part. writeValue writes its own two
 * keys and lets StandingAdapter add the merged keys into the same open object. Rewinding needs a
 * reader that still holds the whole object, as an obj(true) wrapper provides.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.StandingLineWithHomeFragment.LastHomeMatches

object MatchListFragmentAdapter : Adapter<StandingLineWithHomeFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "lastHomeMatches"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandingLineWithHomeFragment,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithHomeFragment {
    var __typename: String? = null
    var lastHomeMatches: LastHomeMatches? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastHomeMatches =
          LastFiveSeasonsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the merged fragment fields.
    reader.rewind()
    // The merged fragment is read before the required-field checks below, so a missing __typename
    // or lastHomeMatches is reported only after StandingAdapter has run.
    val tableLineFragment = StandingAdapter.fromJson(reader, customScalarAdapters)
    return StandingLineWithHomeFragment(
      typename = __typename
        ?: missingField(reader, "__typename"),
      lastHomeMatches = lastHomeMatches
        ?: missingField(reader, "lastHomeMatches"),
      tableLineFragment = tableLineFragment
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandingLineWithHomeFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("lastHomeMatches")
    LastFiveSeasonsAdapter.obj().toJson(writer, customScalarAdapters,
        value.lastHomeMatches)
    // No key precedes this call, so the fragment's fields go straight into the current object
    // beside __typename and lastHomeMatches.
    StandingAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
  }

}
