/*
 * Converts a competition info object between Apollo JSON and CompetitionFragment.CompetitionInfo,
 * where all three string fields are required. fromJson expects the reader to be inside the object
 * already. It collects the fields in whatever order they arrive and builds the value once
 * selectName finds no further known name. toJson writes the same three names but does not open or
 * close the object, so its caller must wrap it, for example through an obj() adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CompetitionInfoAdapter : Adapter<CompetitionFragment.CompetitionInfo> {
    /**
     * Order matters here: selectName returns a position in this list, so the branch indices 0..2
     * in fromJson must stay aligned with it.
     */
    private val RESPONSE_NAMES = listOf("id", "competitionFormat", "competitionType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CompetitionFragment.CompetitionInfo {
        // The locals start as null so that a field absent from the response can be told apart from
        // one that is present; if a key repeats, the later value overwrites the earlier one.
        var id: String? = null
        var competitionFormat: String? = null
        var competitionType: String? = null

        while (true) {
            // Any result other than 0, 1 or 2 ends the loop, so the required-field check only runs
            // after the whole object has been read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // No more known fields: build the result, failing on missing required ones
                    return CompetitionFragment.CompetitionInfo(
                        id = id ?: missingField(reader, "id"),
                        competitionFormat = competitionFormat
                            ?: missingField(reader, "competitionFormat"),
                        competitionType = competitionType
                            ?: missingField(reader, "competitionType"),
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompetitionFragment.CompetitionInfo,
    ) {
        // Fields are written in a fixed order whatever order they were read in. StringAdapter
        // takes a non-null String here, which matches fromJson refusing to build the value unless
        // all three fields are present.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("competitionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
    }
}
