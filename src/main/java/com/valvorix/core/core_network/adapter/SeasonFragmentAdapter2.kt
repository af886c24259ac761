/*
 * Builds GetPlayerStatisticsQuery.Match from one JSON object that holds "__typename", "season" and
 * the NextMatchFragment fields all at the same level. fromJson reads its two own fields, rewinds
 * the reader to the start of the object and lets NextMatchFragmentAdapter read the object again
 * for the fragment. toJson writes the two fields and then the fragment's fields into that same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

object SeasonFragmentAdapter2 : Adapter<GetPlayerStatisticsQuery.Match> {

    private val RESPONSE_NAMES = listOf("__typename", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.Match {
        var typename: String? = null
        var season: GetPlayerStatisticsQuery.IdTournamentData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> season = IdTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = typename
        val __typename1 = season
        // The fragment fields are read from the start of the same object
        reader.rewind()
        // rewind only works when the reader can replay the current object, so the caller must
        // supply a buffered reader here, such as the one obj(true) gives.
        val fragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // These checks run after the fragment is parsed, so a missing __typename or season is
        // reported only once NextMatchFragmentAdapter has read the object.
        if (__typename == null) missingField(reader, "__typename")
        if (__typename1 == null) missingField(reader, "season")
        return GetPlayerStatisticsQuery.Match(
            typename = __typename,
            season = __typename1,
            fragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsQuery.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("season")
        IdTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.season)
        // The fragment adapter is called without obj(), so its fields land inside the current
        // object rather than in a nested one.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
