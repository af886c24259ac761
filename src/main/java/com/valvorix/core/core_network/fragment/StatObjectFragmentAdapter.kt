/*
 * Converts a club entry between JSON and RecommendationListClubsFragment.Club, with id required
 * and statObject optional. In both directions, statObject goes to StatObjectAdapter through the
 * same buffered, nullable wrapper, which keeps reading and writing symmetric.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatObjectFragmentAdapter : Adapter<RecommendationListClubsFragment.Club> {
    private val RESPONSE_NAMES = listOf("id", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListClubsFragment.Club {
        var _id: String? = null
        var _statObject: RecommendationListClubsFragment.StatObject? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered form, so the nested object is read in full
                // before StatObjectAdapter handles it. A JSON null stops early and yields a null
                // statObject.
                1 -> _statObject = StatObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val id = _id ?: missingField(reader, "id")
        // A missing statObject key and an explicit null both end as statObject = null, and only a
        // missing id fails the parse.
        return RecommendationListClubsFragment.Club(
            id = id,
            statObject = _statObject
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RecommendationListClubsFragment.Club,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("statObject")
        StatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
