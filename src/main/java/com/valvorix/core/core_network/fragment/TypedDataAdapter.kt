/*
 * Reads and writes the Player object of YellowRedCardFragment by pairing its __typename with a
 * fragment that PlayerAdapter3 parses from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedDataAdapter : Adapter<YellowRedCardFragment.Player> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The first pass only picks out __typename. rewind needs a reader that can return to the start
   * of the object, such as one buffered by obj(true).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YellowRedCardFragment.Player {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    val fragmentData = PlayerAdapter3.fromJson(reader, customScalarAdapters)

    return YellowRedCardFragment.Player(
        __typename = typename ?: missingField(reader, "__typename"),statPlayerFragment = fragmentData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YellowRedCardFragment.Player,
  ) {
    // The typename and the fragment's fields are written into the same JSON object, typename
    // first, mirroring the two reads in fromJson.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
