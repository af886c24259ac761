/*
 * Converts AddReactionMutation.React to and from a JSON object whose only key, object, is
 * required. The nested value is delegated to LikeCountAdapter through obj(). The property is
 * written with backticks because object is a Kotlin keyword. fromJson collects the value in a
 * selectName loop and fails through missingField when none was read.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.AddReactionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionMutation.React

object ObjectAdapter : Adapter<React> {
    private val RESPONSE_NAMES = listOf("object")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: React
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: React
    ) {
        writer.name("object")
        LikeCountAdapter.obj().toJson(writer, customScalarAdapters, value.`object`)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): React {
        var react: AddReactionMutation.Object? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the object key, and a later object key replaces this value. Any
                // result outside the list ends the loop.
                0 -> react =
                    LikeCountAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return React(
            `object` = react ?: missingField(reader, "object")
        )
    }
}
