/*
 * Converts MatchSquadTeamFragment.Manager. __typename is read and written here, and the rest of
 * the same object belongs to StatManagerFragmentAdapter, which reads it after a rewind and writes
 * it straight after __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment.Manager

object MatchSquadManagerAdapter : Adapter<Manager> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Manager {
    var typename: String? = null
    while(true) {
      // Only __typename is matched in this pass; other keys are left for
      // StatManagerFragmentAdapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    val statManagerFragment = StatManagerFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The Manager needs __typename. If it is missing, missingField throws after
    // StatManagerFragmentAdapter has read the object.
    return Manager(
      __typename = typename ?: missingField(reader, "__typename"),
      statManagerFragment = statManagerFragment
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Manager,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StatManagerFragmentAdapter.toJson(writer, customScalarAdapters, value.statManagerFragment)
  }
}
