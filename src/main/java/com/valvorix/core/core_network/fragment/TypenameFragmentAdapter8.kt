/*
 * Reads and writes BroadcastFragment, which is made of a cursor string and two lists of objects,
 * messages and updates. Every key is required, so all three must be present before the fragment is
 * built.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TypenameFragmentAdapter8 : Adapter<BroadcastFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("cursor", "messages", "updates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment {
    var _cursor: String? = null
    var _messages: List<BroadcastFragment.Message>? = null
    var _updates: List<BroadcastFragment.Update>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // messages uses a buffered object adapter, obj(true), which lets BroadcastMessageAdapter
        // rewind inside each element. updates uses obj() without buffering.
        1 -> _messages = BroadcastMessageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> _updates = BroadcastMessageAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty array does not count as missing: "messages": [] yields an empty list, while an
    // absent key makes missingField raise an error.
    return BroadcastFragment(
      cursor = _cursor ?: missingField(reader, "cursor"),
      messages = _messages ?: missingField(reader, "messages"),
      updates = _updates ?: missingField(reader, "updates")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BroadcastFragment,
  ) {
    // Keys are written in the order cursor, messages, updates, matching RESPONSE_NAMES.
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("messages")
    BroadcastMessageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    writer.name("updates")
    BroadcastMessageAdapter2.obj().list().toJson(writer, customScalarAdapters, value.updates)
  }
}
