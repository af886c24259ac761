/*
 * Maps the single required id string of PairTeamFragment.Tag to and from JSON, inside an object
 * the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFragmentAdapter : Adapter<PairTeamFragment.Tag> {
    private val RESPONSE_KEYS: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairTeamFragment.Tag {
        var _id: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is non-null on Tag, so an object where id never appeared fails here with missingField
        // instead of building a Tag. For example, {} throws, while {"id":"7"} returns Tag(id =
        // "7").
        if (_id == null) {
            // assume type for id is 'NonNullType'
            throw missingField(reader, "id")
        }

        return PairTeamFragment.Tag(
            id = _id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairTeamFragment.Tag,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
