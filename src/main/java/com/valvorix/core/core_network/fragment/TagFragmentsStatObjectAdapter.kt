/*
 * Decodes the polymorphic stat object of a search tag by reading only __typename first, then
 * reading the same JSON again for each inline fragment whose type matches. Every fragment adapter
 * starts after reader.rewind(), so it walks the object from its first key. The three checks test
 * distinct type names, so one __typename fills at most one of onStatTeam, onStatPlayer and
 * onStatTournament. toJson writes __typename and then lets the present fragment's adapter add its
 * fields flat into the same object, with no key of their own.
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

public object TagFragmentsStatObjectAdapter : Adapter<SearchTagModelFragment.StatObject> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.StatObject {
    var __typename: String? = null

    while (true) {
      // This pass looks only for __typename, and the loop ends as soon as selectName gives an
      // index that has no branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onStatTeam: SearchTagModelFragment.OnStatTeam? = null
    // For __typename "statTeam" only this check passes, so onStatTeam is filled and the two later
    // checks leave their fields null.
    if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTeam = SearchTagOnStatTeamAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatPlayer: SearchTagModelFragment.OnStatPlayer? = null
    if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatPlayer = PlayerAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatTournament: SearchTagModelFragment.OnStatTournament? = null
    if (possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTournament = SearchTagOnStatTournamentAdapter.fromJson(reader, customScalarAdapters)
    }

    return SearchTagModelFragment.StatObject(
      __typename = __typename ?: missingField(reader, "__typename"),
      onStatTeam = _onStatTeam,
      onStatPlayer = _onStatPlayer,
      onStatTournament = _onStatTournament
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTagModelFragment.StatObject,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onStatTeam != null) {
      SearchTagOnStatTeamAdapter.toJson(writer, customScalarAdapters, value.onStatTeam)
    }

    if (value.onStatPlayer != null) {
      PlayerAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
    }

    if (value.onStatTournament != null) {
      SearchTagOnStatTournamentAdapter.toJson(writer, customScalarAdapters, value.onStatTournament)
    }
  }
}
