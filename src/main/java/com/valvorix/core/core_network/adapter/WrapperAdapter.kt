/*
 * Decodes and encodes an entity-extra object whose dateDeath part is read only when the object's
 * __typename matches the TagPersonExtra type. fromJson reads the typename first, then rewinds so
 * DateDeathAdapter can read the same object from the start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.TagPersonExtraQuery

internal object WrapperAdapter : Adapter<TagPersonExtraQuery.EntityExtra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonExtraQuery.EntityExtra {
        // If this is still null after the loop, fromJson throws IllegalStateException before any
        // fragment is read.
        var __typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Declared without a value so that each branch below assigns it exactly once.
        val dateDeath: TagPersonExtraQuery.DateDeath?
        if (__typename == null) throw IllegalStateException("__typename was not found")
        // evaluate checks __typename against the one possible type. For "TagPersonExtra",
        // DateDeathAdapter reads the object; for any other typename, dateDeath stays null.
        if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            dateDeath = com.valvorix.core.core_network.adapter.DateDeathAdapter.fromJson(reader, customScalarAdapters)
        } else {
            dateDeath = null
        }
        return TagPersonExtraQuery.EntityExtra(
            __typename = __typename,
            dateDeath = dateDeath
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonExtraQuery.EntityExtra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null dateDeath writes nothing beyond __typename, matching a typename for which
        // fromJson skipped the fragment.
        if (value.dateDeath != null) {
            com.valvorix.core.core_network.adapter.DateDeathAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
        }
    }
}
