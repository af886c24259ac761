/*
 * Converts one value of the match-header query whose concrete type is chosen at runtime by
 * __typename. fromJson reads __typename first and parses the statScoreChange fields only when the
 * type matches. toJson writes __typename and then writes those fields only if they are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.evaluate
import com.valvorix.core.core_network.GetMatchHeaderQuery

public object TypenameWithStatScoreAdapter : com.apollographql.apollo.api.Adapter<GetMatchHeaderQuery.Value> {
    private val RESPONSE_NAMES = listOf("__typename")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchHeaderQuery.Value {
        var typename: String? = null
        var onStatScoreChange: GetMatchHeaderQuery.OnStatScoreChange? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException with this message, because no type can
        // be chosen without it.
        check(typename != null) {
            "__typename was not found"
        }
        // The condition holds when typename is among the listed possible types. For example,
        // typename "statScoreChange" triggers a rewind and fills onStatScoreChange, while any
        // other typename leaves it null.
        if (com.apollographql.apollo.api.possibleTypes("statScoreChange").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding lets TypenameFragmentAdapter46 read the whole object, including
            // __typename, from its start.
            reader.rewind()
            onStatScoreChange = TypenameFragmentAdapter46.fromJson(reader, customScalarAdapters)
        }
        return GetMatchHeaderQuery.Value (
    __typename = typename!!,
    onStatScoreChange = onStatScoreChange
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: GetMatchHeaderQuery.Value,
    ) {
            writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onStatScoreChange is null, nothing further is written and the object holds only
        // __typename.
        value.onStatScoreChange?.let {
            TypenameFragmentAdapter46.toJson(writer, customScalarAdapters,it)
        }
    }
}
