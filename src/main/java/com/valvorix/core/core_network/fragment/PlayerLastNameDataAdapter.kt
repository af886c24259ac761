/*
 * Reads and writes the optional lastName object of a person-extra fragment. There is no required
 * field, so missingField is never called.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerLastNameDataAdapter : Adapter<PlayerMatchStatInfoNameFragment.OnTagPersonExtra> {
    private val RESPONSE_NAMES: List<String> = listOf("lastName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment.OnTagPersonExtra {
        var lastName: PlayerMatchStatInfoNameFragment.LastName? = null
        // Loops while the next key is lastName, and any other result from selectName ends reading.
        // A repeated lastName overwrites the earlier value. An object without the key yields
        // OnTagPersonExtra with lastName = null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            lastName = OptionDefaultValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return PlayerMatchStatInfoNameFragment.OnTagPersonExtra(
            lastName = lastName
        )
    }

    /**
     * Emits lastName even when it is null, as a JSON null, so the key is always present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoNameFragment.OnTagPersonExtra) {
        writer.name("lastName")
        OptionDefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
}
