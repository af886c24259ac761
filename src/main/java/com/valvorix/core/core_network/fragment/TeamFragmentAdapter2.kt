/*
 * Converts MatchTeamFragment.Team to and from a team JSON object. fromJson collects id, name,
 * logo, tag and lastFive by their position in RESPONSE_NAMES, then requires id, name and logo
 * while leaving tag and lastFive nullable. toJson writes the same names back in order, using the
 * same nested adapter chains so that reading and writing agree.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TeamFragmentAdapter2 : Adapter<MatchTeamFragment.Team>
     {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag", "lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchTeamFragment.Team {
      var id: String? = null
      var name: String? = null
      var logo: MatchTeamFragment.Logo? = null
      var tag: MatchTeamFragment.Tag? = null
      var lastFive: List<MatchTeamFragment.LastFive?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo has no nullable() wrapper and is later required through missingField, unlike tag
          // and lastFive.
          2 -> logo = MainTitleFragmentAdapter.obj(false).fromJson(reader, customScalarAdapters)
          3 -> tag = TypenameIdFragmentAdapter2.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Read the chain outward: it is a nullable list whose elements are nullable objects. So
          // [null, {...}] yields a two-item list whose first entry is null, and a JSON null gives
          // a null lastFive.
          4 -> lastFive = MatchResultFragmentAdapter.obj(
              false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A repeated key overwrites the earlier value, so only the last occurrence of each name is
      // kept.
      return MatchTeamFragment.Team(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        logo = logo ?: missingField(reader, "logo"),
        tag = tag,
        lastFive = lastFive
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchTeamFragment.Team,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      MainTitleFragmentAdapter.obj(false).toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      TypenameIdFragmentAdapter2.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("lastFive")
      MatchResultFragmentAdapter.obj(
          false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
}
