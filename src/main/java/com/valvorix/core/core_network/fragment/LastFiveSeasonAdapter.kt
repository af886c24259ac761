package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LastFiveSeasonAdapter : Adapter<TypenameFragments.LastFiveSeason> {
    private val RESPONSE_NAMES = listOf("lastFiveSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragments.LastFiveSeason {
        var lastFiveSeason: List<TypenameFragments.LastFiveSeason1?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element before LastFiveSeasonItemAdapter reads it, so the
                // element can be rewound. Both the list and any element may be null.
                0 -> lastFiveSeason = LastFiveSeasonItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TypenameFragments.LastFiveSeason(
                lastFiveSeason = lastFiveSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragments.LastFiveSeason) {
        writer.name("lastFiveSeason")
        // Uses the same adapter chain as fromJson, so a round trip keeps a null list and null
        // entries.
        LastFiveSeasonItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFiveSeason)
    }
}
