/*
 * Reads and writes the current season of GetTournamentSeasonsWithStatQuery as two required
 * strings, id and shortName. fromJson gathers both through StringAdapter and throws via
 * missingField if either is absent. toJson writes them back in the order id, then shortName.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery

object IdShortNameAdapter2 : Adapter<GetTournamentSeasonsWithStatQuery.CurrentSeason> {
    private val FIELD_NAMES = listOf("id", "shortName")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentSeasonsWithStatQuery.CurrentSeason {
        var _id: String? = null
        var _shortName: String? = null
        // Example: {"shortName":"S1","id":"7"} yields index 1 and then 0, and the loop ends with
        // both locals set.
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }
        // Both checks run after the loop, and the id check comes first, so an object lacking both
        // fields reports id.
        return GetTournamentSeasonsWithStatQuery.CurrentSeason(
            id = _id ?: missingField(reader, "id"),
            shortName = _shortName ?: missingField(reader, "shortName")
        )
    }

    /**
     * Writes only the two fields and opens no object, so the caller must already have begun one,
     * as an obj() wrapper does.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsWithStatQuery.CurrentSeason
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }

}
