/*
 * Reads and writes a player's statistics record of five named fields, where tag is optional and
 * the other four are required. fromJson collects each field by its index in RESPONSE_NAMES and
 * hands nested values to PositionAdapter, PlayersStatTagAdapter and MatchesAdapter. It then throws
 * through missingField if a required field never appeared. write emits the same five names in list
 * order and leaves the object braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.fragment.PlayersStatTagAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object StatObjectFragments : Adapter<GetPlayerStatisticsQuery.PlayersStatPlayerData> {
    /**
     * The index that selectName returns is the branch number in the when below. Inserting or
     * reordering a name here shifts every later branch, so the two must be kept in step.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "fieldPosition",
        "lastName",
        "tag",
        "playerTeamSeasonsForStat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.PlayersStatPlayerData {
        var id: String? = null
        var fieldPosition: Position? = null
        var lastName: String? = null
        var tag: PlayersStatFragment.Tag? = null
        var playerTeamSeasonsForStat: List<GetPlayerStatisticsQuery.Matches>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any result outside 0..4 ends the loop, so a key can appear in any order, and
                // keys that are absent simply leave their variable null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before PlayersStatTagAdapter reads it, and
                // nullable() turns a JSON null into a null tag. tag has no missingField check, so
                // a missing key is also accepted.
                3 -> tag = PlayersStatTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Each array element is read as an object by MatchesAdapter. An empty array gives
                // an empty list, which still passes the required-field check below.
                4 -> playerTeamSeasonsForStat =
                    MatchesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a record lacking any of these four keys fails as a whole; for
        // example, one with no lastName produces no PlayersStatPlayerData at all. After these
        // checks the values are passed on as non-null.
        if (id == null) missingField(reader, "id")
        if (fieldPosition == null) missingField(reader, "fieldPosition")
        if (lastName == null) missingField(reader, "lastName")
        if (playerTeamSeasonsForStat == null) missingField(reader, "playerTeamSeasonsForStat")

        return GetPlayerStatisticsQuery.PlayersStatPlayerData(
            id = id,
            fieldPosition = fieldPosition,
            lastName = lastName,
            tag = tag,
            playerTeamSeasonsForStat = playerTeamSeasonsForStat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsQuery.PlayersStatPlayerData) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsQuery.PlayersStatPlayerData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("tag")
        // tag is written even when it is null, so the output always carries all five keys.
        PlayersStatTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("playerTeamSeasonsForStat")
        MatchesAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.playerTeamSeasonsForStat)
    }
}
