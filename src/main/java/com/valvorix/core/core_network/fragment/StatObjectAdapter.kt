/*
 * Reads and writes an object whose content depends on its __typename; the statTeam type carries an
 * extra fragment. fromJson first reads __typename. If that equals statTeam, it rewinds and lets
 * UrlNameAdapter parse the same object into onStatTeam. toJson writes __typename and then the
 * fragment's fields only when onStatTeam is set.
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

public object StatObjectAdapter : Adapter<RecommendationListClubsFragment.StatObject> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListClubsFragment.StatObject {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onStatTeam: RecommendationListClubsFragment.OnStatTeam? = null
    // evaluate is true only when __typename matches statTeam. For example, "statTeam" fills
    // onStatTeam, while "statPlayer" or an absent __typename leaves it null.
    if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStatTeam = UrlNameAdapter.fromJson(reader, customScalarAdapters)
    }

    // An absent __typename fails the type check above and then throws here, so no object is built
    // without a type.
    return RecommendationListClubsFragment.StatObject(
      __typename = __typename ?: missingField(reader, "__typename"),
      onStatTeam = _onStatTeam
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationListClubsFragment.StatObject,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null onStatTeam adds nothing, so the output for other types holds only __typename.
    if (value.onStatTeam != null) {
      UrlNameAdapter.toJson(writer, customScalarAdapters, value.onStatTeam)
    }
  }
}
