/*
 * Builds a StructuredDescription by reading __typename and then reading the same JSON object a
 * second time through SelectionFragment to get the fragment's fields. Writing mirrors this order:
 * the type name first, then SelectionFragment adds its own keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StructuredDescriptionAdapter : Adapter<PostFragment.StructuredDescription> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.StructuredDescription {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has already moved past the object's keys, so this returns to its
        // start; without it SelectionFragment would begin where the loop stopped.
        reader.rewind()
        val localizedSBFragment = SelectionFragment.fromJson(reader, customScalarAdapters)
        return PostFragment.StructuredDescription(
            __typename = __typename ?: missingField(reader, "__typename"),
            localizedSBFragment = localizedSBFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.StructuredDescription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, because the fragment's fields sit in the same
        // object rather than in a nested one.
        SelectionFragment.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }

}
