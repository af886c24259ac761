/*
 * Reads and writes a key statistic whose JSON object holds a __typename alongside the fields of a
 * nested fragment. fromJson scans for __typename, rewinds, and lets FieldStatAdapter parse the
 * same object. writeValue mirrors this by writing __typename and then handing the same writer to
 * FieldStatAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter5 : Adapter<TeammatesDataFragment.KeyStat> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeammatesDataFragment.KeyStat {
        var _typename: String? = null
        // With only one listed name, the loop keeps reading while the next name is __typename and
        // stops at the first other result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields live in the same object, so it is read again from the start
        reader.rewind()
        val fieldStat = FieldStatAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been parsed, so a missing __typename
        // raises its error after FieldStatAdapter has already consumed the object.
        return TeammatesDataFragment.KeyStat(
            __typename = _typename ?: missingField(reader, "__typename"),
            playerKeyStatisticFragment = fieldStat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeammatesDataFragment.KeyStat,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeammatesDataFragment.KeyStat,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FieldStatAdapter.toJson(writer, customScalarAdapters, value.playerKeyStatisticFragment)
    }
}
