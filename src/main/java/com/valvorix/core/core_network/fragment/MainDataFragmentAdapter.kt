/*
 * Converts a logo object with a single required main string to
 * TeamShortInformationWidgetFragment.Logo and back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainDataFragmentAdapter : Adapter<TeamShortInformationWidgetFragment.Logo> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Logo {
        var main: String? = null
        // Each pass reads one name. Index 0 stores the string, and any other result ends the loop,
        // so {"main":"x"} yields main = "x".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If main never appeared, parsing fails here, so a Logo is only built with a non-null
        // main, which toJson writes back under the same name.
        main ?: missingField(reader, "main")
        return TeamShortInformationWidgetFragment.Logo(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment.Logo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
