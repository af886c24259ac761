/*
 * Reads and writes GetTagTeamHeaderDataByIdQuery.TagTeamExtraData, an object of four fields, each
 * handled by its own nested adapter. Three are optional objects, and only "country", a list, must
 * be present. fromJson collects the fields in whatever order the JSON gives them and checks the
 * required one at the end. toJson always emits all four keys in the fixed order city,
 * interfaceTitle, region, country.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object LocationAdapter: Adapter<GetTagTeamHeaderDataByIdQuery.TagTeamExtraData> {
    /**
     * Each entry's position is the case number matched in fromJson, so reordering entries means
     * changing the when branches too.
     */
    private val RESPONSE_KEYS = listOf(
        "city",
        "interfaceTitle",
        "region",
        "country",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.TagTeamExtraData {
        var city: GetTagTeamHeaderDataByIdQuery.City? = null
        var interfaceTitle: GetTagTeamHeaderDataByIdQuery.InterfaceTitle? = null
        var region: GetTagTeamHeaderDataByIdQuery.Region? = null
        var country: List<GetTagTeamHeaderDataByIdQuery.Picture>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // nullable() lets a JSON null through and leaves city null without error;
                // interfaceTitle and region behave the same way.
                0 -> city = DefaultValueAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> interfaceTitle = DefaultValueDataAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> region = DefaultValueAdapter23.obj().nullable().fromJson(reader, customScalarAdapters)
                // There is no nullable() wrapper here, so the array and each element must be
                // non-null objects; an empty array is accepted and gives an empty list.
                3 -> country = PictureAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only country is checked, because the other three types are nullable and may stay null
        // when their keys are absent.
        if (country == null) {
            missingField(reader, "country")
        }
        return GetTagTeamHeaderDataByIdQuery.TagTeamExtraData(
            city = city,
            interfaceTitle = interfaceTitle,
            region = region,
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.TagTeamExtraData) {
        writer.name("city")
        DefaultValueAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.city)
        writer.name("interfaceTitle")
        DefaultValueDataAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
        writer.name("region")
        DefaultValueAdapter23.obj().nullable().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        PictureAdapter.obj().list().toJson(writer, customScalarAdapters, value.country)
    }
}
