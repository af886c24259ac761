/*
 * Converts TeamSeasonPromotionFragment to and from JSON: a tournament object, a list of tours and
 * a list of participants, all of them required. Each nested value goes through its own adapter
 * wrapped by obj(). The two lists add list() on top, so every element is read or written as a
 * separate object. fromJson accepts the keys in any order, and writeFragment emits tournament,
 * tours and participants in that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentToursAdapter : Adapter<TeamSeasonPromotionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "tournament",
        "tours",
        "participants",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeamSeasonPromotionFragment {
      var tournament: TeamSeasonPromotionFragment.Tournament? = null
      var tours: List<TeamSeasonPromotionFragment.Tour>? = null
      var participants: List<TeamSeasonPromotionFragment.Participant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tournament = PromotionTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
          // tours uses list() with no nullable() wrapper, so it expects a JSON array. An empty
          // array gives an empty list, which passes the required check below, because only null is
          // rejected.
          1 ->
              tours =
              NameNumberFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
          2 -> participants =
              ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three checks run in list order, so an input missing every field reports tournament
      // first.
      if (tournament == null) {
        missingField(reader, "tournament")
      }
      if (tours == null) {
        missingField(reader, "tours")
      }
      if (participants == null) {
        missingField(reader, "participants")
      }
      return TeamSeasonPromotionFragment(
	        tournament = tournament,
	        tours = tours,
	        participants = participants
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamSeasonPromotionFragment,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamSeasonPromotionFragment,
    ) {
      writer.name("tournament")
      PromotionTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("tours")
      NameNumberFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)
      writer.name("participants")
      ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
}
