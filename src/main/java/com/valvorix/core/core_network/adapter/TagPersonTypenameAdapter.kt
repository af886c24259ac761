/*
 * Reads TagPersonExtraQuery.Extra, a polymorphic object whose "dateDeath" part is parsed only when
 * its "__typename" matches TagPersonExtra. The loop first collects the typename, then
 * possibleTypes(...).evaluate decides whether to rewind the reader and let DateDeathAdapter2 parse
 * the same object again. On write, the typename is always emitted and the dateDeath fields follow
 * only when they are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.TagPersonExtraQuery.Extra

object TagPersonTypenameAdapter : Adapter<Extra> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Extra {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the missingField checks in the other adapters here, a missing typename fails
        // through checkNotNull with an IllegalStateException.
        val __typename = checkNotNull(typename) { "__typename was not found" }

        // The extra fields are only present on TagPersonExtra objects.
        val dateDeath =
            if (
                possibleTypes("TagPersonExtra").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                DateDeathAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                // For other typenames there is no second pass: selectName already skipped their
                // remaining keys, so Extra gets dateDeath = null.
                null
            }

        return Extra(
            typename = __typename,
            dateDeath = dateDeath,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Extra,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename,
        )
        // A null dateDeath adds nothing after "__typename", which mirrors the null that fromJson
        // produces for other types.
        if (value.dateDeath != null) {
            DateDeathAdapter2.toJson(writer, customScalarAdapters, value.dateDeath)
        }
    }
}
