/*
 * Handles TransfersQuery.TeamTag, a team tag with an id string and a title object read through
 * DefaultValueHolderAdapter. The Kotlin property is titleV while the JSON key stays "title", so
 * both directions translate between the two names. Reading requires both keys, and writing emits
 * id then title with the braces left to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
internal object IdTitleItemAdapter : Adapter<TransfersQuery.TeamTag> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransfersQuery.TeamTag {
        var _id: String? = null
        var _titleV: TransfersQuery.TeamTagTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON name "title" lands in _titleV, so renaming either side means keeping
                // RESPONSE_NAMES, this branch and the toJson name in step.
                1 -> _titleV = DefaultValueHolderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TransfersQuery.TeamTag(
            id = _id ?: missingField(reader, "id"),
            titleV = _titleV ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransfersQuery.TeamTag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueHolderAdapter.obj().toJson(writer, customScalarAdapters, value.titleV)
    }
}
