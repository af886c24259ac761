/*
 * Reads and writes MatchTeamInfoFragment.Logo, whose only field, main, is a required string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainAdapter2 : Adapter<MatchTeamInfoFragment.Logo> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamInfoFragment.Logo {
        var main: String? = null

        // The loop stops once selectName returns no listed index; main is set only if a main field
        // appears.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If main was never read, missingField raises an error instead of building a Logo.
        return MatchTeamInfoFragment.Logo(
            main = main ?: missingField(reader, "main")
        )
    }

    /**
     * Writes main as a field name followed by its string value, and no other fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamInfoFragment.Logo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
