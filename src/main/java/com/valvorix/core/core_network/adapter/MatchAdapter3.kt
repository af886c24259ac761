/*
 * Converts the match object of GetMatchSquadTabDataQuery between JSON and Stat_match. fromJson
 * collects eight listed fields in any key order. It then rewinds the reader so EventsAdapter can
 * parse the same object a second time into matchEvents, and only after that checks the required
 * fields. toJson writes the listed fields in fieldNames order, then lets EventsAdapter append its
 * fields to the same JSON object, so the fragment's keys sit beside the match's own keys rather
 * than under a nested name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

@Suppress("NAME_SHADOWING")
internal object MatchAdapter3 : Adapter<GetMatchSquadTabDataQuery.Stat_match> {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; adding or moving a name means renumbering them.
     */
    private val fieldNames = listOf("__typename", "id", "matchStatus", "scheduledAtStamp", "hadPenalties", "home", "away", "coverageLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Stat_match {
      var typename: String? = null
      var id: String? = null
      var matchStatus: MatchStatus? = null
      var scheduledAtStamp: Int? = null
      var hadPenalties: Boolean? = null
      var home: GetMatchSquadTabDataQuery.Home? = null
      var away: GetMatchSquadTabDataQuery.Away? = null
      var coverageLevel: Int? = null
      // selectName returns the index of the next listed key, so for
      // {"id":"7","__typename":"Match"} it yields 1 then 0 and key order does not matter; once no
      // listed key remains it returns a value outside 0..7 and the loop breaks.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          3 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // home and away use buffered object adapters wrapped in nullable, so an explicit JSON
          // null or a missing key leaves them null, and no missingField check covers them.
          5 -> home = TypenameTeamAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> away = TypenameTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object; rewinding to its start lets EventsAdapter
      // read every field again rather than finding nothing left.
      reader.rewind()
      val matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)
      // The required fields are checked only after the fragment parse, one by one in this order,
      // and missingField stops parsing at the first absent one.
      if (typename == null) {
          missingField(reader, "__typename")
      }

      if (id == null) {
          missingField(reader, "id")
      }

      if (matchStatus == null) {
          missingField(reader, "matchStatus")
      }

      if (scheduledAtStamp == null) {
          missingField(reader, "scheduledAtStamp")
      }

      if (hadPenalties == null) {
          missingField(reader, "hadPenalties")
      }

      if (coverageLevel == null) {
          missingField(reader, "coverageLevel")
      }

      return GetMatchSquadTabDataQuery.Stat_match(
        __typename = typename,
        id = id,
        matchStatus = matchStatus,
        scheduledAtStamp = scheduledAtStamp,
        hadPenalties = hadPenalties,
        home = home,
        away = away,
        coverageLevel = coverageLevel,
        matchEvents = matchEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Stat_match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)

      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)

      writer.name("hadPenalties")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)

      writer.name("home")
      TypenameTeamAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      TypenameTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)

      writer.name("coverageLevel")
      IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
      // No name is written before this call, so EventsAdapter must write its own named fields into
      // the object that is currently open.
      EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
