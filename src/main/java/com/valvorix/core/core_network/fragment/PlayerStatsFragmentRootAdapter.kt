/*
 * Converts the whole PlayerStatsFragment between JSON and objects. Its only key, "stat", is read
 * and written through PlayerStatsAdapter, wrapped for a nullable list of nullable objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PlayerStatsFragmentRootAdapter : Adapter<PlayerStatsFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatsFragment {
    var _stat: List<PlayerStatsFragment.PlayerStats?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out: obj() handles one object, nullable() allows null
        // entries, list() handles the array, and the outer nullable() allows a null array. So
        // [null, {...}] yields a list whose first item is null.
        0 -> _stat = PlayerStatsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent "stat" key leaves stat null rather than throwing.
    return PlayerStatsFragment(
      stat = _stat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerStatsFragment,
  ) {
    writer.name("stat")
    PlayerStatsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat)
  }
}
