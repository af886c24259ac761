/*
 * Translates TeamTypeFragment.TeamTypeData to and from JSON with two required string fields, id
 * and teamType. fromJson fills both locals in whatever order the keys arrive, then rejects the
 * object if either is still null. writeFragment always writes id first and teamType second.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamTypeAdapter : Adapter<TeamTypeFragment.TeamTypeData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "teamType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeamTypeFragment.TeamTypeData {
      var id: String? = null
      var teamType: String? = null
      // For the input {"teamType":"club","id":"7"}, selectName gives 1 and then 0, so both locals
      // are filled despite the reversed order. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run with id first, so an object lacking both fields reports id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (teamType == null) {
        missingField(reader, "teamType")
      }
      return TeamTypeFragment.TeamTypeData(
	        id = id,
	        teamType = teamType
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamTypeFragment.TeamTypeData,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamTypeFragment.TeamTypeData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("teamType")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.teamType)
    }
}
