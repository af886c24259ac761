/*
 * Deserializes a stat object whose player-specific part exists only for one concrete type.
 * fromJson reads __typename, and only when possibleTypes matches statPlayer does it rewind and let
 * CareerInfoAdapter read the same object into onStatPlayer. For any other typename onStatPlayer
 * stays null. toJson mirrors this: it writes __typename and, when onStatPlayer is present, the
 * player fields inline.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
// JSON adapter for BestPostsTagsFragment.StatObject; the nested part is only read for the "statPlayer" type
object PlayerStatFragmentAdapter : Adapter<BestPostsTagsFragment.StatObject> {
    private val KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.StatObject {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Here a missing __typename throws IllegalStateException directly, and the value must be
        // known before the type check below can run.
        val __typename = _typename ?: throw IllegalStateException("__typename was not found")

        val _statPlayer: BestPostsTagsFragment.OnStatPlayer?
        _statPlayer = if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            CareerInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return BestPostsTagsFragment.StatObject(
            __typename = __typename,
            onStatPlayer = _statPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestPostsTagsFragment.StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onStatPlayer?.let { CareerInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
