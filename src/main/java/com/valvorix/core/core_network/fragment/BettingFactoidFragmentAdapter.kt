/*
 * Converts BettingFactoidFragment to and from GraphQL response JSON. It holds one optional
 * bettingFactoid object, which is read and written through BettingFactoidItemAdapter wrapped in
 * obj(false) and nullable().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BettingFactoidFragmentAdapter : Adapter<BettingFactoidFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("bettingFactoid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidFragment {
      var bettingFactoid: BettingFactoidFragment.BettingFactoid? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering it, and nullable() turns JSON
          // null into Kotlin null. Because nothing calls missingField afterwards, a null field and
          // an absent field both leave bettingFactoid null instead of failing.
          0 -> bettingFactoid = BettingFactoidItemAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BettingFactoidFragment(
        bettingFactoid = bettingFactoid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BettingFactoidFragment,
    ) {
      writer.name("bettingFactoid")
      BettingFactoidItemAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.bettingFactoid)
    }
}
