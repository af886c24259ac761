/*
 * Converts GetTagTeamHeaderDataByIdQuery.StatTeamData to and from a JSON object of seven fields.
 * fromJson collects each field, in whatever order it arrives, into a local variable by dispatching
 * on its index in RESPONSE_NAMES, and checks which fields are required only after the loop. toJson
 * always writes all seven names in RESPONSE_NAMES order, nulls included.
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
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object TeamDetailsAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.StatTeamData> {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so reordering it without
     * renumbering the branches would put values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("lastFive", "venue", "type", "roster", "city", "captain", "homeTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.StatTeamData {
        var lastFive: List<GetTagTeamHeaderDataByIdQuery.MatchResult?>? = null
        var venue: GetTagTeamHeaderDataByIdQuery.VenueData? = null
        var type: kotlin.String? = null
        var roster: List<GetTagTeamHeaderDataByIdQuery.RoleCareerData?>? = null
        var city: kotlin.String? = null
        var captain: GetTagTeamHeaderDataByIdQuery.Captain? = null
        var homeTournament: GetTagTeamHeaderDataByIdQuery.IdTagName? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // lastFive accepts null for the whole list and for each entry, such as [{…},
                // null].
                0 -> lastFive = MatchResultAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> venue = VenueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // roster has no outer nullable(), so the list itself must be a non-null array,
                // although its elements may be null.
                3 -> roster = RoleCareerAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> captain = PersonAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> homeTournament = IdTagNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // type, roster and city are required, and missingField throws for whichever is absent;
        // lastFive, venue, captain and homeTournament may stay null.
        return GetTagTeamHeaderDataByIdQuery.StatTeamData(lastFive, venue, type
            ?: missingField(reader, "type"), roster
            ?: missingField(reader, "roster"), city
            ?: missingField(reader, "city"), captain, homeTournament
        )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: GetTagTeamHeaderDataByIdQuery.StatTeamData
    ) {
                // Every field is named before its value, even when the value is null, so the
                // output contains "venue": null rather than leaving the key out.
                writer.name("lastFive")
        MatchResultAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)

        writer.name("venue")
        VenueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.venue)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("roster")

        RoleCareerAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.roster)

        writer.name("city")

        StringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("captain")

        PersonAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.captain)

        writer.name("homeTournament")

        IdTagNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }

}
