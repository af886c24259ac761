/*
 * Converts a BracketFragment.Layer to and from a JSON object that pairs one round with a list of
 * nodes. RoundAdapter parses the round object and ValueWrapperAdapter parses each node. toJson
 * uses the same two adapters and writes round before nodes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object RoundNodesAdapter : Adapter<BracketFragment.Layer> {
    private val RESPONSE_NAMES =
        listOf(
            "round",
            "nodes",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketFragment.Layer {
        var _round: BracketFragment.Round? = null
        var _nodes: List<BracketFragment.Node>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _round = RoundAdapter.obj().fromJson(reader, customScalarAdapters)
                // nodes is not wrapped in nullable(), so the value must be an array; an empty
                // array gives an empty list, which passes the required check below.
                1 -> _nodes = ValueWrapperAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both keys are required, and missingField throws if either one never appeared.
        return BracketFragment.Layer(
            round = _round ?: missingField(reader, "round"),
            nodes = _nodes ?: missingField(reader, "nodes"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.Layer,
    ) {
        writer.name("round")
        RoundAdapter.obj().toJson(
            writer, customScalarAdapters, value.round,
        )
        writer.name("nodes")
        ValueWrapperAdapter.obj().list().toJson(
            writer, customScalarAdapters, value.nodes,
        )
    }
}
