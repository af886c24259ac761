/*
 * Converts a JSON object with three required string fields, id, competitionFormat and
 * competitionType, to and from TagTournamentInfoFragment.OnStatTournament. fromJson gathers the
 * fields in whatever order they arrive and throws if any of them never appears. toJson writes them
 * back in a fixed order as name/value pairs inside an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CompetitionFormatAdapter : Adapter<TagTournamentInfoFragment.OnStatTournament> {
    /**
     * A name's position in this list is the index selectName returns, so the order here must match
     * the branches 0, 1 and 2 below.
     */
    private val RESPONSE_NAMES = listOf("id", "competitionFormat", "competitionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.OnStatTournament {
        var id: String? = null
        var competitionFormat: String? = null
        var competitionType: String? = null

        // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
        // keys, which ends the loop; a key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field absent from the object is still null here, and missingField throws for it,
        // naming the field.
        return TagTournamentInfoFragment.OnStatTournament(
                id = id ?: missingField(reader, "id"),
                competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
                competitionType = competitionType ?: missingField(reader, "competitionType")
        )
    }

    /**
     * There is no beginObject or endObject here, so the caller must wrap these pairs in an object,
     * for example through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.OnStatTournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("competitionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
    }
}
