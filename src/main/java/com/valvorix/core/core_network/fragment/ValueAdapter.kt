/*
 * Reads and writes one polymorphic match-content value whose kind is picked by its __typename.
 * fromJson first scans the object only for __typename. For each of the six card, score-change,
 * substitution and shootout kinds it then tests whether that typename matches; on a match it
 * rewinds the reader and lets that kind's adapter read the same object again from its first field.
 * The six type names differ, so at most one on-field is filled, and an unknown typename leaves all
 * six null. toJson mirrors this by writing __typename and then each set on-field through its
 * adapter.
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

public object ValueAdapter : Adapter<MatchContentDataFragment.Value> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Value {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A value without __typename cannot be routed to any kind, so reading stops here with an
    // IllegalStateException instead of returning an object with every kind null.
    check(___typename != null) { "__typename was not found" }

    var _onStatRedCard: MatchContentDataFragment.OnStatRedCard? = null
    // evaluate is true when ___typename is among the listed possible types; for example a typename
    // of statRedCard fills onStatRedCard and fails the five tests below.
    if (possibleTypes("statRedCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The name scan above has already moved through the object, so rewinding puts the reader
      // back at its start and the nested adapter sees every field, __typename included.
      reader.rewind()
      _onStatRedCard = ContentTypenameAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatYellowCard: MatchContentDataFragment.OnStatYellowCard? = null
    if (possibleTypes("statYellowCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatYellowCard = NodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatYellowRedCard: MatchContentDataFragment.OnStatYellowRedCard? = null
    if (possibleTypes("statYellowRedCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatYellowRedCard = MatchContentYellowRedCardAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatScoreChange: MatchContentDataFragment.OnStatScoreChange? = null
    if (possibleTypes("statScoreChange").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatScoreChange = TypenameWrapperAdapter2.fromJson(reader, customScalarAdapters)
    }

    var _onStatSubstitution: MatchContentDataFragment.OnStatSubstitution? = null
    if (possibleTypes("statSubstitution").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatSubstitution = MatchDataSubstitutionAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onStatPenaltyShootout: MatchContentDataFragment.OnStatPenaltyShootout? = null
    if (possibleTypes("statPenaltyShootout").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatPenaltyShootout = TypenamedPenaltyShootoutAdapter.fromJson(reader, customScalarAdapters)
    }

    // __typename is known to be non-null at this point, so the result keeps the typename even when
    // no kind matched.
    return MatchContentDataFragment.Value(
      __typename = ___typename ?: missingField(reader, "__typename"),
      onStatRedCard = _onStatRedCard,
      onStatYellowCard = _onStatYellowCard,
      onStatYellowRedCard = _onStatYellowRedCard,
      onStatScoreChange = _onStatScoreChange,
      onStatSubstitution = _onStatSubstitution,
      onStatPenaltyShootout = _onStatPenaltyShootout
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchContentDataFragment.Value,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Each set on-field is written by its own adapter right after __typename in this same object,
    // the flat shape that fromJson reads back after its rewind.
    if (value.onStatRedCard != null) {
      ContentTypenameAdapter.toJson(writer, customScalarAdapters, value.onStatRedCard)
    }

    if (value.onStatYellowCard != null) {
      NodeFragmentAdapter.toJson(writer, customScalarAdapters, value.onStatYellowCard)
    }

    if (value.onStatYellowRedCard != null) {
      MatchContentYellowRedCardAdapter.toJson(writer, customScalarAdapters, value.onStatYellowRedCard)
    }

    if (value.onStatScoreChange != null) {
      TypenameWrapperAdapter2.toJson(writer, customScalarAdapters, value.onStatScoreChange)
    }

    if (value.onStatSubstitution != null) {
      MatchDataSubstitutionAdapter.toJson(writer, customScalarAdapters, value.onStatSubstitution)
    }

    if (value.onStatPenaltyShootout != null) {
      TypenamedPenaltyShootoutAdapter.toJson(writer, customScalarAdapters, value.onStatPenaltyShootout)
    }
  }
}
