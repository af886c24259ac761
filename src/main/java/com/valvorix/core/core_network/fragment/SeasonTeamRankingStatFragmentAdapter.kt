/*
 * Converts a team ranking statistic, a list of ranked items plus a StatRankingTeamAttribute value,
 * between JSON and SeasonTeamRankingStatFragment. Each list element is handled by RankTeamAdapter
 * wrapped first as an object and then as a list, and the attribute by
 * StatRankingTeamAttributeAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

public object SeasonTeamRankingStatFragmentAdapter : Adapter<SeasonTeamRankingStatFragment> {
  /**
   * Index 0 selects the items branch and index 1 the attribute branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf("items", "attribute")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment {
    var _items: List<SeasonTeamRankingStatFragment.Item>? = null
    var _attribute: StatRankingTeamAttribute? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles each element's braces and list() the array brackets, so a JSON array of
        // three objects becomes a List of three Items, and an empty array becomes an empty list.
        0 -> _items = RankTeamAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _attribute = StatRankingTeamAttributeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only a null variable triggers missingField, so items = [] passes the check and is kept as an
    // empty list.
    return SeasonTeamRankingStatFragment(
      items = _items ?: missingField(reader, "items"),
      attribute = _attribute ?: missingField(reader, "attribute")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTeamRankingStatFragment,
  ) {
    writer.name("items")
    // The same obj().list() chain is used for writing, so the items come out as a JSON array of
    // objects.
    RankTeamAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("attribute")
    StatRankingTeamAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
  }
}
