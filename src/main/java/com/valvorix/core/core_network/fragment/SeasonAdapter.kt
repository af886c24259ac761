/*
 * Converts a season between JSON and RoundFragment: four required strings and an optional
 * teamStanding object parsed by ItemFragmentAdapter3. fromJson takes the fields in any order, then
 * reports the first absent required one, while toJson writes all five back in fieldNames order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SeasonAdapter : Adapter<RoundFragment> {

    /**
     * The order here must match the when indexes in fromJson.
     */
    private val fieldNames = listOf(
        "id",
        "name",
        "startDate",
        "endDate",
        "teamStanding"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RoundFragment {
        var id: String? = null
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var teamStanding: RoundFragment.TeamStanding? = null

        while (true) {
            // A repeated field overwrites the earlier value; any index other than 0 to 4 ends the
            // loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // startDate and endDate stay plain strings; nothing here parses or compares them.
                2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the standing object before ItemFragmentAdapter3 reads it, and
                // nullable() lets it be null or absent.
                4 -> teamStanding =
                    ItemFragmentAdapter3.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id, name, startDate and endDate are checked in that order; missingField does not return,
        // so the constructor below only receives non-null strings.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (startDate == null) {
            missingField(reader, "startDate")
        }
        if (endDate == null) {
            missingField(reader, "endDate")
        }

        return RoundFragment(
            id = id,
            name = name,
            startDate = startDate,
            endDate = endDate,
            teamStanding = teamStanding
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RoundFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        // Dates are written back exactly as they were read.
        writer.name("startDate")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.startDate
        )
        writer.name("endDate")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.endDate
        )
        writer.name("teamStanding")
        // A null teamStanding is written as JSON null rather than left out.
        ItemFragmentAdapter3.obj(true).nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.teamStanding
            )
    }
}
