/*
 * Maps a JSON object with a required match and an optional result onto LastMatchResultFragment. It
 * hands the nested match object to MatchAdapter and the result value to StatResultAdapter, reads
 * both in one pass over the keys, and writes them in the fixed order match, then result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultAdapter2 : Adapter<LastMatchResultFragment> {

    private val RESPONSE_NAMES = listOf(
        "match",
        "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchResultFragment {
        var match: LastMatchResultFragment.Match? = null
        var result: StatResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> match = MatchAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, so result ends up null both when the key
                // is absent and when it holds null.
                1 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only match is required: if its key was absent, missingField throws, while result is
        // passed on unchanged.
        return LastMatchResultFragment(
            match = match ?: missingField(reader, "match"),
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment) {
        writer.name("match")
        MatchAdapter.obj().toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        // A null result is written as an explicit JSON null rather than left out, so the "result"
        // key is always present in the output.
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
