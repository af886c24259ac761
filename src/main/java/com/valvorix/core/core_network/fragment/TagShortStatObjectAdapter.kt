/*
 * Turns a tag's polymorphic stat object into TagShortFragment.StatObject by reading __typename
 * first. It then hands the whole object, from its first key, to the fragment adapter whose type
 * name matches. The team, player and tournament checks run in that order, and each compares
 * against one distinct name, so at most one fragment is filled and the others stay null. Writing
 * reverses this: __typename goes first, then the fields of whichever fragment is non-null, flat in
 * the same object.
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

public object TagShortStatObjectAdapter : Adapter<TagShortFragment.StatObject> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.StatObject {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onStatTeam: TagShortFragment.OnStatTeam? = null
    // evaluate receives the parsed __typename plus the false variables and deferred fragment ids
    // from customScalarAdapters. For a possible-types condition, it comes down to whether
    // __typename is statTeam.
    if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTeam = TagShortOnStatTeamAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatPlayer: TagShortFragment.OnStatPlayer? = null
    if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatPlayer = TagShortOnStatPlayerAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatTournament: TagShortFragment.OnStatTournament? = null
    if (possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTournament = TagShortOnStatTournamentAdapter.fromJson(reader, customScalarAdapters)
    }

    return TagShortFragment.StatObject(
      __typename = __typename ?: missingField(reader, "__typename"),
      onStatTeam = _onStatTeam,
      onStatPlayer = _onStatPlayer,
      onStatTournament = _onStatTournament
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagShortFragment.StatObject,
  ) {
    // For example, StatObject("statTournament", null, null, OnStatTournament("7", "f", "t")) is
    // written as __typename, id, competitionFormat and competitionType, all as keys of one object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onStatTeam != null) {
      TagShortOnStatTeamAdapter.toJson(writer, customScalarAdapters, value.onStatTeam)
    }

    if (value.onStatPlayer != null) {
      TagShortOnStatPlayerAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
    }

    if (value.onStatTournament != null) {
      TagShortOnStatTournamentAdapter.toJson(writer, customScalarAdapters, value.onStatTournament)
    }
  }
}
