/*
 * Converts MatchSquadLineUpListFragment.Stat, a pair of required string fields, to and from fields
 * of the current JSON object. Fields may arrive in any order, because selectName maps each name to
 * its index in RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NameValueAdapter : Adapter<MatchSquadLineUpListFragment.Stat> {
    private val RESPONSE_NAMES = listOf("name", "value")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSquadLineUpListFragment.Stat {
        var name: String? = null
        var value: String? = null
        while (true) {
            // For example, {"value":"5","name":"Shots"} sets value in branch 1 and then name in
            // branch 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // That example gives Stat("Shots","5"). If either field was absent, missingField throws
        // instead of returning.
        return MatchSquadLineUpListFragment.Stat(
        name ?: missingField(reader, "name"),
        value ?: missingField(reader, "value")
        )
    }

    /**
     * Writes name and then value, without opening an object, so the caller must wrap them.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Stat,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
