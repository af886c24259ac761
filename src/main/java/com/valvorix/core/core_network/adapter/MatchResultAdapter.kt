/*
 * Reads and writes a MatchResult of GetTagTeamHeaderDataByIdQuery. It pairs a required "match"
 * object, which IdWrapperAdapter parses through obj(), with an optional "result" enum that
 * StatResultAdapter handles inside nullable(). fromJson takes both fields in whatever order the
 * JSON gives them and checks only "match" for presence, and toJson writes "match" before "result".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.MatchResult> {

    /**
     * Each name's position is the index that the when branches in fromJson test, so reordering
     * this list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.MatchResult {
        var match: GetTagTeamHeaderDataByIdQuery.Match? = null
        var result: StatResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> match = IdWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"match": {...}} with no "result" gives result = null, while {"result":
        // ...} on its own makes missingField throw for "match".
        return GetTagTeamHeaderDataByIdQuery.MatchResult(match = match ?: missingField(reader, "match"), result = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.MatchResult) {
        writer.name("match")
        IdWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
