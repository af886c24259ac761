/*
 * Reads and writes one bracket entry whose kind (series, match or team) is chosen by its
 * __typename. fromJson scans for __typename alone and fails if it is absent. For each of the three
 * kinds whose type name matches, it rewinds and lets that kind's adapter read the whole object
 * again. The three names differ, so at most one on-field is set, and an unknown typename yields a
 * value with all three null; toJson writes __typename and then the set on-field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object ValueHolderAdapter : Adapter<BracketFragment.Value> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.Value {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(___typename != null) { "__typename was not found" }

    var _onStatMatchSeriesLite: BracketFragment.OnStatMatchSeriesLite? = null
    // For example a typename of statMatchLite fails this test, passes the next one and fills only
    // onStatMatchLite.
    if (possibleTypes("statMatchSeriesLite").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding is needed because the name scan has already moved past __typename; without it
      // the nested adapter would start partway through the object.
      reader.rewind()
      _onStatMatchSeriesLite = WinnerItemsFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatMatchLite: BracketFragment.OnStatMatchLite? = null
    if (possibleTypes("statMatchLite").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatMatchLite = TypenameFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatTeamLite: BracketFragment.OnStatTeamLite? = null
    if (possibleTypes("statTeamLite").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTeamLite = FragmentWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    return BracketFragment.Value(
      __typename = ___typename ?: missingField(reader, "__typename"),
      onStatMatchSeriesLite = _onStatMatchSeriesLite,
      onStatMatchLite = _onStatMatchLite,
      onStatTeamLite = _onStatTeamLite
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BracketFragment.Value,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onStatMatchSeriesLite != null) {
      WinnerItemsFragmentAdapter.toJson(writer, customScalarAdapters, value.onStatMatchSeriesLite)
    }

    if (value.onStatMatchLite != null) {
      TypenameFragmentAdapter.toJson(writer, customScalarAdapters, value.onStatMatchLite)
    }

    if (value.onStatTeamLite != null) {
      FragmentWrapperAdapter.toJson(writer, customScalarAdapters, value.onStatTeamLite)
    }
  }
}
