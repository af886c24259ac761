/*
 * Reads and writes the Data object of GetPlayerLastMatchStatInfoQuery. Its one required field,
 * stat, is a nested object handled by FootballWrapperAdapter6 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery

  object StatHolderAdapter3 : com.apollographql.apollo.api.Adapter<GetPlayerLastMatchStatInfoQuery.Data> {

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    ): GetPlayerLastMatchStatInfoQuery.Data {
      // Stays null until the stat name turns up. Reaching the end of the object without it makes
      // missingField fail the read rather than return a Data with a null stat.
      var stat: GetPlayerLastMatchStatInfoQuery.Stat? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stat = FootballWrapperAdapter6.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetPlayerLastMatchStatInfoQuery.Data(
        stat = stat ?: com.apollographql.apollo.api.missingField(reader, "stat")
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: GetPlayerLastMatchStatInfoQuery.Data,
    ) {
      writer.name("stat")
      // Only the name is written here; the braces of the nested object come from the obj()
      // wrapper.
      FootballWrapperAdapter6.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat")
  }
