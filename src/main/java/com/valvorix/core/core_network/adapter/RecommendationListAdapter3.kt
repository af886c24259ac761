/*
 * Converts GetTeamInformationQuery.TagQueries, whose only field recommendationList may be null.
 * The value goes through TypenameFragmentAdapter38 wrapped as obj(true), a buffered object
 * adapter, and then through nullable(), so a JSON null maps to a null property and back. Buffering
 * reads the whole nested object first, which makes rewinding within it possible.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

internal object RecommendationListAdapter3 : Adapter<GetTeamInformationQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("recommendationList")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamInformationQuery.TagQueries {
        var _recommendationList: GetTeamInformationQuery.TypenameFragmentValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and an explicit null both leave the field null, because no
                // missingField check applies here.
                0 -> _recommendationList =
                    TypenameFragmentAdapter38.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GetTeamInformationQuery.TagQueries(
            recommendationList = _recommendationList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamInformationQuery.TagQueries
    ) {
        writer.name("recommendationList")
        // This uses the same obj(true).nullable() chain as fromJson, so a null value is written as
        // a JSON null rather than the name being dropped.
        TypenameFragmentAdapter38.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.recommendationList)
    }
}
