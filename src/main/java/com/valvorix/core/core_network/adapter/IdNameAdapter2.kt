/*
 * Converts a JSON object with the required string keys "id" and "name" into
 * GetTeamTopPlayersStatsQuery.Tournament and back. Keys may arrive in any order, because
 * selectName returns the list index of whichever key comes next. After the scan, each required
 * field is checked. An absent field is reported through missingField instead of producing a
 * Tournament with a null id or name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

object IdNameAdapter2 : Adapter<GetTeamTopPlayersStatsQuery.Tournament> {

    /**
     * The order sets the selectName indices: "id" is 0 and "name" is 1.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTopPlayersStatsQuery.Tournament {
        // Starts as null so that the checks after the loop can tell whether the key was seen.
        var id: String? = null
        var name: String? = null
        // Input {"name":"Cup","id":"7"} yields 1 and then 0, so both fields are filled no matter
        // which comes first.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Because missingField never returns, id is a non-null String after this check. For
        // example, input {"name":"Cup"} stops here.
        if (id == null) {
            missingField(reader, "id")
        }
        // Runs only after id has passed, so an object missing both keys reports "id".
        if (name == null) {
            missingField(reader, "name")
        }
        return GetTeamTopPlayersStatsQuery.Tournament(
            id = id,
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTopPlayersStatsQuery.Tournament,
    ) {
        // StringAdapter takes only non-null strings, which the Tournament fields guarantee after
        // fromJson.
        writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
