/*
 * Converts a recommendation tag's extra object, whose shape depends on its __typename, between
 * JSON and TagPlayerRecommendationInfoFragment.Extra. fromJson reads __typename and, only for the
 * TagPersonExtra type, rewinds and lets RecommendationCitizenshipAdapter read citizenship from the
 * same object. Other types leave onTagPersonExtra null.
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

public object RecommendationTagExtraAdapter : Adapter<TagPlayerRecommendationInfoFragment.Extra> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Extra {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onTagPersonExtra: TagPlayerRecommendationInfoFragment.OnTagPersonExtra? = null
    // The condition holds when __typename names TagPersonExtra. For example, "TagPersonExtra"
    // fills onTagPersonExtra, while any other value skips the rewind and leaves it null.
    if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onTagPersonExtra = RecommendationCitizenshipAdapter.fromJson(reader, customScalarAdapters)
    }

    return TagPlayerRecommendationInfoFragment.Extra(
      __typename = __typename ?: missingField(reader, "__typename"),
      onTagPersonExtra = _onTagPersonExtra
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Extra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Writing mirrors reading: the citizenship key is added to the object only when the person
    // part is present.
    if (value.onTagPersonExtra != null) {
      RecommendationCitizenshipAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
    }
  }
}
