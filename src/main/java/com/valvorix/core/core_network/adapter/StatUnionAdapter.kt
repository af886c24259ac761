/*
 * Decodes a StatObject whose concrete type is chosen by __typename. After reading the type name,
 * the reader is rewound and the whole object is read again, by NameAdapter5 when the type is
 * statReferee and by PlayerInjuriesAdapter when it is statPlayer. The two checks are independent,
 * so the model carries the type name plus the fragments whose check passed. toJson writes the type
 * name followed by each non-null fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatPlayer
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatReferee
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.StatObject

internal object StatUnionAdapter : Adapter<StatObject> {
    private val FIELD_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatObject {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val __typenameValue = __typename
        // A missing __typename throws IllegalStateException, because no fragment can be chosen
        // without it.
        checkNotNull(__typenameValue) { "__typename was not found" }

        // For example, __typename "statPlayer" leaves onStatReferee null and fills onStatPlayer,
        // while an unrecognised type name yields both null with no error.
        var onStatReferee: OnStatReferee? = null
        if (possibleTypes("statReferee").evaluate(customScalarAdapters.falseVariables, __typenameValue, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Each fragment read needs its own rewind, because the previous read leaves the reader
            // past this object's fields.
            reader.rewind()
            onStatReferee = NameAdapter5.fromJson(reader, customScalarAdapters)
        }

        var onStatPlayer: OnStatPlayer? = null
        if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typenameValue, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onStatPlayer = PlayerInjuriesAdapter.fromJson(reader, customScalarAdapters)
        }
        return StatObject(
          __typename = __typenameValue,
          onStatReferee = onStatReferee,
          onStatPlayer = onStatPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onStatReferee != null) {
            NameAdapter5.toJson(writer, customScalarAdapters, value.onStatReferee)
        }
        if (value.onStatPlayer != null) {
            PlayerInjuriesAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
        }
    }
}
