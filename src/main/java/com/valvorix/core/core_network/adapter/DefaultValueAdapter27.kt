/*
 * Converts GetTagTournamentHeaderDataByIdQuery.DefaultValueItem to and from a JSON object that has
 * one optional defaultValue string. fromJson reads the object's fields by name, and toJson writes
 * the single field back. Neither method opens or closes the object, so a caller has to wrap it,
 * for example through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object DefaultValueAdapter27 : Adapter<GetTagTournamentHeaderDataByIdQuery.DefaultValueItem> {

    /**
     * The order matters: selectName returns a name's index in this list, and the when branches
     * below match on that index.
     */
    private val FIELD_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.DefaultValueItem {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key is absent or its value is JSON null, defaultValue stays null. This is why no
        // missingField check follows here, unlike the required fields in the other adapters.
        return GetTagTournamentHeaderDataByIdQuery.DefaultValueItem(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.DefaultValueItem) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

}
