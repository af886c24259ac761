/*
 * Reads and writes the single optional defaultValue string of
 * SeasonTournamentFragment.InterfaceTitle, working on the fields of an object the caller has
 * already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueFragmentAdapter : Adapter<SeasonTournamentFragment.InterfaceTitle> {
    private val RESPONSE_KEYS: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SeasonTournamentFragment.InterfaceTitle {
        var _defaultValue: String? = null

        // selectName returns the position of the next key found in RESPONSE_KEYS, so 0 means
        // defaultValue and any other result ends the loop. A repeated key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // No null check comes before this, so an object without defaultValue still builds an
        // InterfaceTitle whose defaultValue is null.
        return SeasonTournamentFragment.InterfaceTitle(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTournamentFragment.InterfaceTitle,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
