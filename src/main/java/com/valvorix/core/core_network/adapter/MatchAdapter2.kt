/*
 * Handles GetPlayerLastMatchStatInfoQuery.LastMatch, whose one field "match" is an optional nested
 * object. TypenameAndFragmentAdapter parses that object through obj(true), which buffers it, and
 * nullable(), which turns a JSON null into a null Match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.LastMatch
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.Match

object MatchAdapter2 : Adapter<LastMatch> {
    private val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LastMatch {
        var match: Match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) opens and closes the nested object around the inner adapter, and
                // buffering it lets that adapter rewind within it.
                0 ->
                    match =
                        TypenameAndFragmentAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        return LastMatch(
            match = match,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastMatch,
    ) {
        writer.name("match")
        // The same obj(true).nullable() chain is used on write, so a null match is written as JSON
        // null and a non-null one inside its own braces.
        TypenameAndFragmentAdapter
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.match,
            )
    }
}
