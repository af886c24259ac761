/*
 * Converts the careers group of GetPlayersCareerQuery between JSON and its Kotlin model, which
 * holds three optional lists named club, coach and national. fromJson walks the object's keys and
 * hands each list to its own element adapter. Each adapter is wrapped as a buffered object, then a
 * nullable element, then a list, then a nullable list. It builds CareersGroup from whatever keys
 * were found, and toJson writes the same three keys in a fixed order through the same wrapped
 * adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery

object ClubCoachNationalAdapter : Adapter<GetPlayersCareerQuery.CareersGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.CareersGroup {
        var club: List<GetPlayersCareerQuery.Club?>? = null
        var coach: List<GetPlayersCareerQuery.Coach?>? = null
        var national: List<GetPlayersCareerQuery.National?>? = null
        // selectName returns the index in FIELD_NAMES of the next matching key, skips any other
        // key, and returns -1 at the end of the object, which hits the break. Keys may arrive in
        // any order: {"coach":[],"club":null} gives 1, then 0, then -1, and national stays null
        // because it never appeared.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers each element so its adapter can read it more than once. The
                // inner nullable lets a single entry be null, and the outer one lets the whole
                // list be null.
                0 -> club = FragmentTypenameAdapter4.obj(true).nullable().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> coach =
                    TypenameFragmentAdapter35.obj(true).nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                2 -> national =
                    TypenameFragmentDataAdapter.obj(true).nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return GetPlayersCareerQuery.CareersGroup(
            club = club,
            coach = coach,
            national = national
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.CareersGroup) {
        writer.name("club")
        FragmentTypenameAdapter4.obj(true).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.club
        )
        writer.name("coach")
        TypenameFragmentAdapter35.obj(true).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.coach
        )
        writer.name("national")
        TypenameFragmentDataAdapter.obj(true).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.national
        )

    }

    /**
     * Positions 0, 1 and 2 must line up with the when branches in fromJson, so reordering this
     * list alone would put lists into the wrong fields.
     */
    private val FIELD_NAMES = listOf("club", "coach", "national")
}
