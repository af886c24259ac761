/*
 * Reads and writes the polymorphic value of a match event, MatchEventsFragment.Value. fromJson
 * first pulls __typename, then tests it against each of ten event types. On a match it rewinds the
 * reader and hands the whole object to that type's adapter, and every other branch stays null.
 * toJson writes __typename and then lets each non-null branch write its fields into the same
 * object. The reader must support rewind, because one object may be read more than once.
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

public object MatchEventValueAdapter : Adapter<MatchEventsFragment.Value> {
  /**
   * Only __typename is read directly here; every other field is left to the branch adapters.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Example: an object whose __typename is statSubstitution passes only the statSubstitution test,
   * so the result has onStatSubstitution set and the other nine branches null. An unknown type
   * name yields a Value with all ten branches null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.Value {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every type test below needs the type name, so a missing __typename fails here with an
    // IllegalStateException before any branch is read, and the missingField fallback in the
    // constructor is never reached.
    check(___typename != null) { "__typename was not found" }

    var _onStatMatchStarted: MatchEventsFragment.OnStatMatchStarted? = null
    // evaluate gets the type name plus the false variables and deferred fragment identifiers from
    // customScalarAdapters, and is true here when __typename is statMatchStarted.
    if (possibleTypes("statMatchStarted").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Each branch rewinds first, because the loop above has already moved the reader inside the
      // object.
      reader.rewind()
      _onStatMatchStarted = TimeAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatMatchEnded: MatchEventsFragment.OnStatMatchEnded? = null
    if (possibleTypes("statMatchEnded").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatMatchEnded = TimeAdapter2.fromJson(reader, customScalarAdapters)
    }

    var _onStatBreakStart: MatchEventsFragment.OnStatBreakStart? = null
    if (possibleTypes("statBreakStart").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatBreakStart = BreakStartTimeAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatYellowCard: MatchEventsFragment.OnStatYellowCard? = null
    if (possibleTypes("statYellowCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatYellowCard = ItemFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatRedCard: MatchEventsFragment.OnStatRedCard? = null
    if (possibleTypes("statRedCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatRedCard = TypedProfileAdapter.fromJson(reader, customScalarAdapters)
    }

    // statYellowRedCard goes through MatchEventAdapter2, which rewinds once more itself before
    // handing off to StatEventAdapter.
    var _onStatYellowRedCard: MatchEventsFragment.OnStatYellowRedCard? = null
    if (possibleTypes("statYellowRedCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatYellowRedCard = MatchEventAdapter2.fromJson(reader, customScalarAdapters)
    }

    var _onStatScoreChange: MatchEventsFragment.OnStatScoreChange? = null
    if (possibleTypes("statScoreChange").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatScoreChange = NodeAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatSubstitution: MatchEventsFragment.OnStatSubstitution? = null
    if (possibleTypes("statSubstitution").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatSubstitution = MatchEventSubstitutionAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatPenaltyShootout: MatchEventsFragment.OnStatPenaltyShootout? = null
    if (possibleTypes("statPenaltyShootout").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatPenaltyShootout = FragmentTypenameAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatInjury: MatchEventsFragment.OnStatInjury? = null
    if (possibleTypes("statInjury").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatInjury = MatchEventAdapter.fromJson(reader, customScalarAdapters)
    }

    return MatchEventsFragment.Value(
      __typename = ___typename ?: missingField(reader, "__typename"),
      onStatMatchStarted = _onStatMatchStarted,
      onStatMatchEnded = _onStatMatchEnded,
      onStatBreakStart = _onStatBreakStart,
      onStatYellowCard = _onStatYellowCard,
      onStatRedCard = _onStatRedCard,
      onStatYellowRedCard = _onStatYellowRedCard,
      onStatScoreChange = _onStatScoreChange,
      onStatSubstitution = _onStatSubstitution,
      onStatPenaltyShootout = _onStatPenaltyShootout,
      onStatInjury = _onStatInjury
    )
  }

  /**
   * Writes into an object the caller has already opened: __typename first, then the fields of each
   * non-null branch, in the same order fromJson tests them and with no key of their own.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchEventsFragment.Value,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null branch writes nothing, so a Value with all branches null serialises to just
    // __typename.
    if (value.onStatMatchStarted != null) {
      TimeAdapter.toJson(writer, customScalarAdapters, value.onStatMatchStarted)
    }

    if (value.onStatMatchEnded != null) {
      TimeAdapter2.toJson(writer, customScalarAdapters, value.onStatMatchEnded)
    }

    if (value.onStatBreakStart != null) {
      BreakStartTimeAdapter.toJson(writer, customScalarAdapters, value.onStatBreakStart)
    }

    if (value.onStatYellowCard != null) {
      ItemFragmentAdapter.toJson(writer, customScalarAdapters, value.onStatYellowCard)
    }

    if (value.onStatRedCard != null) {
      TypedProfileAdapter.toJson(writer, customScalarAdapters, value.onStatRedCard)
    }

    if (value.onStatYellowRedCard != null) {
      MatchEventAdapter2.toJson(writer, customScalarAdapters, value.onStatYellowRedCard)
    }

    if (value.onStatScoreChange != null) {
      NodeAdapter.toJson(writer, customScalarAdapters, value.onStatScoreChange)
    }

    if (value.onStatSubstitution != null) {
      MatchEventSubstitutionAdapter.toJson(writer, customScalarAdapters, value.onStatSubstitution)
    }

    if (value.onStatPenaltyShootout != null) {
      FragmentTypenameAdapter.toJson(writer, customScalarAdapters, value.onStatPenaltyShootout)
    }

    if (value.onStatInjury != null) {
      MatchEventAdapter.toJson(writer, customScalarAdapters, value.onStatInjury)
    }
  }
}
