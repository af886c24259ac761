/*
 * Maps an object with one required string, main, to and from BettingFactoidFragment.MainData.
 * fromJson reads inside an object the caller has already opened and fails through missingField
 * when main is absent. writeFragment writes only the name and its value, leaving the enclosing
 * braces to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainFragmentAdapter3 : Adapter<BettingFactoidFragment.MainData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BettingFactoidFragment.MainData {
      var main: String? = null
      // Only index 0 has a branch, so any other result from selectName ends the loop. For example,
      // a body such as {"main":"x"} yields MainData(main = "x").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (main == null) {
        missingField(reader, "main")
      }
      return BettingFactoidFragment.MainData(
	        main = main
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingFactoidFragment.MainData,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingFactoidFragment.MainData,
    ) {
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
