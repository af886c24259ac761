/*
 * Converts MatchResultFragment.Data to and from Apollo JSON. fromJson scans the object's fields,
 * handing the nested match object to TypedFragmentAdapter and the result value to
 * StatResultAdapter, then builds Data once the loop ends; match is required while result may stay
 * null. toJson writes both fields back in a fixed order through the same adapters.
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

object MatchResultAdapter : Adapter<MatchResultFragment.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "match",
        "result",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchResultFragment.Data {
        var match: MatchResultFragment.TypedFragment? = null
        var result: StatResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) wraps the nested adapter with buffering, so TypedFragmentAdapter
                // receives a reader it can rewind over the match object.
                0 -> match = TypedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no match field was read, missingField throws, so Data is never built without a match.
        return MatchResultFragment.Data(
            match = match ?: missingField(reader, "match"),
            result = result
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchResultFragment.Data,
    ) {
        writer.name("match")
        TypedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
