/*
 * Decodes a polymorphic item by first reading __typename and then, only when that type satisfies
 * the TagPersonExtra condition, rewinding and reading the same object again through
 * LastNameAdapter3. Encoding writes __typename and, if present, the holder's fields into the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.LastNameHolder

/**
 * Reads and writes GetTagTeamHeaderDataByIdQuery.ItemExtra. The last-name fields exist only when __typename matches the
 * TagPersonExtra type condition.
 */
object TagPersonExtraAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.ItemExtra> {
    /**
     * Only __typename is matched here; the last-name fields are left to LastNameAdapter3 on the
     * second pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.ItemExtra,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.ItemExtra {
        var typename: String? = null
        // Remains null whenever the type condition is false, so the ItemExtra then has no
        // last-name data.
        var lastNameHolder: GetTagTeamHeaderDataByIdQuery.LastNameHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with IllegalStateException, since the type check below
        // needs it.
        check(typename != null) {
            "__typename was not found"
        }

        val typeCondition = possibleTypes("TagPersonExtra")
        // For example, a typename of TagPersonExtra passes and triggers the rewind, while any
        // other typename skips it and leaves lastNameHolder null.
        if (typeCondition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The inline fragment's fields are read from the same object again
            reader.rewind()
            lastNameHolder = LastNameAdapter3.fromJson(reader, customScalarAdapters)
        }
        return GetTagTeamHeaderDataByIdQuery.ItemExtra(typename, lastNameHolder)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.ItemExtra,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val inlineVar = value.lastNameHolder
        if (inlineVar != null) {
            // No name() call precedes this, so the holder's fields join the object that already
            // holds __typename.
            LastNameAdapter3.toJson(writer, customScalarAdapters, inlineVar)
        }
    }
}
