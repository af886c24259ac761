/*
 * Converts SourceVariables.Match between JSON and Kotlin, where the object carries __typename plus
 * the fields of a fragment handled by HomeAwayAdapter. fromJson picks out __typename, rewinds, and
 * hands the whole object to HomeAwayAdapter, so the reader must support rewind. writeValue puts
 * __typename and the fragment's fields into one object that the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.HomeAwayAdapter

object TypenameFeedItemAdapter : Adapter<SourceVariables.Match> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SourceVariables.Match,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SourceVariables.Match {
        // Fields other than __typename are left to the fragment adapter, which reads them after
        // the rewind.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the object
        reader.rewind()
        val matchTeamsGoalsPerQuarterFragment = HomeAwayAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required: missingField throws if the key never appeared, even though the
        // fragment has already been parsed.
        return SourceVariables.Match(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTeamsGoalsPerQuarterFragment = matchTeamsGoalsPerQuarterFragment,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SourceVariables.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Calls writeValue rather than toJson, so the fragment's fields are written directly after
        // __typename in the same object.
        HomeAwayAdapter.writeValue(writer, customScalarAdapters, value.matchTeamsGoalsPerQuarterFragment)
    }
}
