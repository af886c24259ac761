/*
 * Converts TeamFeedInput.TeaserData, an object with one optional "teaser" object handled by
 * PagesDataAdapter. The loop reads the field when it is present, and toJson writes it back,
 * emitting JSON null when teaser is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput

public object TeaserAdapter : Adapter<TeamFeedInput.TeaserData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "teaser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFeedInput.TeaserData {
        var teaser: TeamFeedInput.Teaser? = null

        loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() returns null for a JSON null without calling PagesDataAdapter, and a
            // missing "teaser" name also leaves it null, since the result is never checked with
            // missingField.
            0 -> teaser = PagesDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
        }

        return TeamFeedInput.TeaserData(
            teaser = teaser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFeedInput.TeaserData) {
        writer.name("teaser")
        PagesDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
}
