package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.fragment.BestPostsTagsFragment.StatPlayer

// JSON adapter for BestPostsTagsFragment.StatPlayer; the nested part is only read for the "statPlayer" type
object PlayerStatFragmentAdapter : Adapter<StatPlayer> {
    private val KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayer {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the other required fields, an absent __typename throws IllegalStateException
        // here, before the nested part is considered.
        val __typename = _typename ?: throw IllegalStateException("__typename was not found")

        val _statPlayer: BestPostsTagsFragment.OnStatPlayer?
        _statPlayer = if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The loop above has already consumed the fields, so CareerInfoAdapter must restart
            // from the first field.
            reader.rewind()
            CareerInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return StatPlayer(
            typename = __typename,
            statPlayer = _statPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The nested fields go into the same object as __typename; a null statPlayer adds nothing.
        value.statPlayer?.let { CareerInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
