/*
 * Converts between a JSON object holding a single "code" string and
 * MatchSquadLineUpListFragment.Formation: fromJson scans the object's keys for "code", and toJson
 * writes that one field back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeAdapter : Adapter<MatchSquadLineUpListFragment.Formation> {

    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    private val RESPONSE_NAMES = listOf(
        "code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Formation {
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null code means the key never appeared, so missingField throws instead of a Formation
        // being built.
        return MatchSquadLineUpListFragment.Formation(
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Formation) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the field name and value; the caller must already have opened the enclosing JSON
     * object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Formation) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
