/*
 * Converts MatchTeamLiteDataFragment.LogoData, an object with a single required url of any JSON
 * type, to and from JSON through AnyAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlFragmentAdapter3 : Adapter<MatchTeamLiteDataFragment.LogoData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamLiteDataFragment.LogoData {
        var url: Any? = null
        // Only "url" is listed, so selectName gives 0 for it and anything else ends the loop; a
        // repeated url keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url =
                AnyAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
        }
        // If the object has no url key, missingField throws instead of returning LogoData.
        return MatchTeamLiteDataFragment.LogoData(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamLiteDataFragment.LogoData
    ) {
        writer.name("url")
        AnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.url
        )
    }

    private val RESPONSE_NAMES = listOf("url")
}
